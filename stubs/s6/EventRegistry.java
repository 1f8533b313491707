package s6;

// Dead-branch stub: the FB SDK event registry AnalyticsListener touches (nothing registers that listener).
public final class EventRegistry {
    public static final EventRegistry INSTANCE = new EventRegistry();
}
