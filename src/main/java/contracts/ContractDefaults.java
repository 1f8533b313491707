/*
 * Holds Scheduler and related defaults that are built once, in the class's static initialization.
 * Four Callable suppliers each return a single instance from a nested holder class, and each
 * supplier is passed to a_2.a during initialization. The results of two of those calls are kept as
 * DEFAULT_PERMISSIONS_CONTRACT and DEFAULT_ACTIVITY_CONTRACT. A holder's instance is created only
 * when that holder class is first initialized, that is, on the first call of its supplier.
 */
package contracts;

import cg.a_2;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import wf.b_2;
import wf.d_2;
import wf.e_2;
import wf.l_2;
import wf.m_2;

public final class ContractDefaults {
    // The computation scheduler under the name FavoritesFragment reads, looked up at each use so
    // the RxJavaPlugins hook in force then applies, as with Schedulers.computation().
    public static final Scheduler defaultPermissionsContract = new Scheduler() {
        @Override
        public Worker createWorker() {
            return Schedulers.computation().createWorker();
        }
    };

    public static final Scheduler DEFAULT_PERMISSIONS_CONTRACT;

    public static final Scheduler DEFAULT_ACTIVITY_CONTRACT;

    public static final m_2 DEFAULT_TRACING_CONTRACT;

    static {
        // This runs after defaultPermissionsContract is built, because static initializers execute
        // in textual order; the results of this call and the last one are not stored.
        a_2.a(new ConfigSupplier());
        DEFAULT_PERMISSIONS_CONTRACT =
                a_2.a(new PermissionsSupplier());
        // The activity field is fed by TracingSupplier, so its source is TraceHolder's d_2
        // instance.
        DEFAULT_ACTIVITY_CONTRACT =
                a_2.a(new TracingSupplier());
        DEFAULT_TRACING_CONTRACT =
                m_2.b;
        a_2.a(new ContractSupplier());
    }

    /**
     * Every call returns the same PermissionHolder instance rather than a new one.
     */
    public static final class PermissionsSupplier
            implements Callable<Object> {
        @Override
        public final Object call() {
            return PermissionHolder.INSTANCE;
        }
    }

    public static final class ConfigSupplier
            implements Callable<Object> {
        @Override
        public final Object call() {
            return ActivityHolder.INSTANCE;
        }
    }

    public static final class ContractSupplier
            implements Callable<Object> {
        @Override
        public final Object call() {
            return ResultHolder.INSTANCE;
        }
    }

    public static final class TracingSupplier
            implements Callable<Object> {
        @Override
        public final Object call() {
            return TraceHolder.INSTANCE;
        }
    }

    /**
     * Holder classes defer creating INSTANCE until first access, and the JVM's
     * class-initialization lock ensures only one is ever made.
     */
    public static final class ResultHolder {
        public static final e_2 INSTANCE =
                new e_2();
    }

    public static final class TraceHolder {
        public static final d_2 INSTANCE =
                new d_2();
    }

    public static final class PermissionHolder {
        public static final b_2 INSTANCE =
                new b_2();
    }

    public static final class ActivityHolder {
        public static final l_2 INSTANCE =
                new l_2();
    }
}
