// Bridge: RxJava's NewThreadScheduler (final in the library) under the renamed name contracts.ContractDefaults uses.
package wf;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;

public final class e_2 extends Scheduler {
    // the new-thread scheduler every worker comes from
    public final Scheduler scheduler = new NewThreadScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
