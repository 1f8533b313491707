package r6;

// Dead-branch stub: the FB SDK event filter StartupCallbacks fills (nothing registers that callback).
public final class EventFilter {
    public static final EventFilter INSTANCE = new EventFilter();
    public static Object rules;
    public static boolean enabled;
}
