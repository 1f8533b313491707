package y1;

import android.os.Build;
import android.os.Trace;

// Bridge: the renamed tracing helper AppInitializer asks before opening trace sections.
public final class TraceSupport {
    private TraceSupport() {
    }

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
