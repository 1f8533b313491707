/*
 * Swaps process-wide hooks, the architecture-components task executor and the Rx scheduler
 * handlers, for versions that work synchronously. uninstall resets all of them. Each install
 * should therefore be paired with an uninstall so the change does not leak into later tests.
 */
package testing;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Runs LiveData/Room background work and Rx schedulers on the calling thread, for tests. */
public final class InstantTasks {
    private InstantTasks() {}

    public static void install() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Reporting the main thread every time lets LiveData.setValue run from any thread.
                return true;
            }
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The init handler matters when AndroidSchedulers is first loaded after install, since it
        // builds its main scheduler only once. The other handler covers each later mainThread
        // lookup.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    public static void uninstall() {
        ArchTaskExecutor.getInstance().setDelegate(null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
