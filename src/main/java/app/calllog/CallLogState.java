/*
 * Models sync progress as four singleton states, of which only LoadingState reports loading. The
 * extra holder classes expose the same instances under other names.
 */
package app.calllog;

/** Progress of a contact or call-log sync. */
public abstract class CallLogState {
    public final boolean loading;

    /**
     * Package-private, so only classes in this package can add states.
     */
    CallLogState(boolean loading) {
        this.loading = loading;
    }

    public static final class Idle extends CallLogState {
        /**
         * One shared instance per state lets callers compare states by identity.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(false);
        }
    }

    public static final class LoadingState extends CallLogState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
            super(true);
        }
    }

    public static final class Loaded extends CallLogState {
        public static final Loaded INSTANCE = new Loaded();

        private Loaded() {
            super(false);
        }
    }

    public static final class Failed extends CallLogState {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super(false);
        }
    }

    /** Other names of the same states. */
    public static final class IdleState {
        /**
         * The same object as Idle.INSTANCE, so identity checks against either name agree.
         */
        public static final Idle INSTANCE = Idle.INSTANCE;
    }

    public static final class LoadedState {
        public static final Loaded INSTANCE = Loaded.INSTANCE;
    }

    public static final class ErrorState {
        public static final Failed INSTANCE = Failed.INSTANCE;
    }
}
