/*
 * Builds a one-shot call-log sync: the current time is emitted, delayed on the computation
 * scheduler, used to trigger the repository sync through DeferredIntentHandler, passed through two
 * map stages, and finally logged by ErrorReportSyncer.ERROR_REPORT_UPLOADER.
 */
package app.calllog2;

import functions.Callbacks;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import mappers.ResultMapper;

import operators.DelayStage;
import operators.MapStage;
import operators.PeekStage;

import repository.CallLogRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

public final class CallLogSyncUseCase extends UseCase {
    public final CallLogRepository callLogRepo;

    /**
     * Per-run settings; retries and enabled go straight to syncCallLog, while delaySeconds only
     * sets how long the start value waits.
     */
    public static final class SyncParams {
        public final long delaySeconds;
        public final int retries;
        public final boolean enabled;

        public SyncParams(long j, int i, boolean z) {
            this.delaySeconds = j;
            this.retries = i;
            this.enabled = z;
        }
    }

    @Override
    public final Observable buildObservable(Object obj) {
        SyncParams syncParams = (SyncParams) obj;
        Observable start = Observable.just(System.currentTimeMillis());
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Stages nest inside out, so the sync step runs only after the delay; a negative
        // delaySeconds such as -5 is clamped to 0 by Math.max before it reaches DelayStage.
        return new PeekStage<>(new MapStage<>(new MapStage<>(new PeekStage<>(new DelayStage<>(start, Math.max(0L, syncParams.delaySeconds), scheduler), new DeferredIntentHandler(this, syncParams), Callbacks.EMPTY_ACTION), android.support.v4.media.a_2.a), ResultMapper.INSTANCE), ErrorReportSyncer.ERROR_REPORT_UPLOADER, Callbacks.EMPTY_ACTION);
    }

    public CallLogSyncUseCase(CallLogRepository callLogRepo) {
        Intrinsics.checkNotNullParameter(callLogRepo, "callLogRepo");
        this.callLogRepo = callLogRepo;
    }
}
