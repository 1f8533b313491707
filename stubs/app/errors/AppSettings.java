package app.errors;

// Dead-branch stub: the FB SDK app settings StartupCallbacks reads (nothing registers that callback).
public class AppSettings {
    public Object filterRules;
}
