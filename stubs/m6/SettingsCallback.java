package m6;

// Dead-branch stub: the FB SDK settings response handler AppSetupCallbacks passes on.
public final class SettingsCallback {
    public static final SettingsCallback INSTANCE = new SettingsCallback();
}
