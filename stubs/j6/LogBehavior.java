package j6;

// Dead-branch stub: the FB SDK log categories AppSetupCallbacks names.
public enum LogBehavior {
    APP_EVENTS
}
