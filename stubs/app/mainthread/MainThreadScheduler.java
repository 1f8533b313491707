// Bridge: RxAndroid's AndroidSchedulers.mainThread() under the used name.
package app.mainthread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThreadScheduler {
    private MainThreadScheduler() {}

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
