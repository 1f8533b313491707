// Bridge: RxJava's ComputationScheduler (final in the library) under the renamed name contracts.ContractDefaults uses.
package wf;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;

/**
 * Unlike ComputationScheduler, shutdown() here leaves its pool running.
 */
public final class b_2 extends Scheduler {
    // the computation scheduler every worker comes from
    public final Scheduler scheduler = new ComputationScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
