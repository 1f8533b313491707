// Bridge: RxJava's SingleScheduler (final in the library) under the renamed name contracts.ContractDefaults uses.
package wf;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.SingleScheduler;

/**
 * Unlike SingleScheduler, shutdown() here leaves its executor running.
 */
public final class l_2 extends Scheduler {
    // the single scheduler every worker comes from
    public final Scheduler scheduler = new SingleScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
