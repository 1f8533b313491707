// Bridge: the renamed RxJavaPlugins.init*Scheduler calls of contracts.ContractDefaults.
package cg;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

import wf.b_2;
import wf.d_2;
import wf.e_2;

public final class a_2 {
    // Hands the supplier to the RxJavaPlugins init hook of the scheduler kind it supplies.
    public static Scheduler a(Callable<Object> supplier) {
        Object scheduler;
        try {
            // Calls the supplier even when an RxJavaPlugins init handler is set; RxJavaPlugins
            // passes that handler the callable uncalled.
            scheduler = supplier.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Callable<Scheduler> made = () -> (Scheduler) scheduler;
        if (scheduler instanceof b_2) {
            return RxJavaPlugins.initComputationScheduler(made);
        } else if (scheduler instanceof d_2) {
            return RxJavaPlugins.initIoScheduler(made);
        } else if (scheduler instanceof e_2) {
            return RxJavaPlugins.initNewThreadScheduler(made);
        }
        return RxJavaPlugins.initSingleScheduler(made);
    }
}
