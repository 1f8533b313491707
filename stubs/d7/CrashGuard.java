package d7;

// Dead-branch stub: the FB SDK crash guard the merged SDK callbacks ask (same role as safety.SafeCall); nothing is ever crashing.
public final class CrashGuard {
    public static boolean isCrashing(Object owner) {
        return false;
    }

    /**
     * Drops the throwable and records nothing, so isCrashing stays false; the FB SDK's crash
     * shield instead marks the owner, and later checks on that owner then report it as crashing.
     */
    public static void handle(Throwable throwable, Object owner) {
    }
}
