// Bridge: RxJava's TrampolineScheduler (final in the library) under the renamed name
// contracts.ContractDefaults uses; b is its one instance.
package wf;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

public final class m_2 extends Scheduler {
    public static final m_2 b = new m_2();

    @Override
    public Worker createWorker() {
        return TrampolineScheduler.instance().createWorker();
    }
}
