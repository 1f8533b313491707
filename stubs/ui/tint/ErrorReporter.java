package ui.tint;

// Dead-branch stub: the FB SDK error reporter AppSetupCallbacks calls.
public final class ErrorReporter {
    public static void report(Throwable throwable) {
    }
}
