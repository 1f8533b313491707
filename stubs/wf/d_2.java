// Bridge: RxJava's IoScheduler (final in the library) under the renamed name contracts.ContractDefaults uses.
package wf;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.IoScheduler;

/**
 * Unlike IoScheduler, shutdown() here leaves its pool running.
 */
public final class d_2 extends Scheduler {
    // the io scheduler every worker comes from
    public final Scheduler scheduler = new IoScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
