package safety;

// Dead-branch stub: the FB SDK crash guard (isDisabled/handleThrowable) the merged SDK code calls; nothing is ever disabled.
public final class SafeCall {
    public static boolean isDisabled(Object owner) {
        return false;
    }

    public static void handleThrowable(Throwable throwable, Object owner) {
    }

    public static void handleError(Throwable throwable, Object owner) {
    }
}
