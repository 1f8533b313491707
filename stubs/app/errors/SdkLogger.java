package app.errors;

// Dead-branch stub: the FB SDK logger AppSetupCallbacks names (nothing registers that callback).
public final class SdkLogger {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
