package n6;

import java.util.concurrent.atomic.AtomicBoolean;

// Dead-branch stub: the FB SDK automatic-event switch AnalyticsListener sets (nothing registers that listener).
public final class AutoEventLogger {
    public static final AutoEventLogger INSTANCE = new AutoEventLogger();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
