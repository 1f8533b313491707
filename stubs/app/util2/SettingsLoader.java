package app.util2;

import java.util.Map;

// Dead-branch stub: the FB SDK on-device model settings DispatchCallback.onFileReady builds (no rule download ever starts).
public class SettingsLoader {
    public static final Cache cached = new Cache();
    public static Map<Object, Object> keyAliases;

    public SettingsLoader(Map<?, ?> tensors, Object extra) {
    }

    public static final class Cache {
    }
}
