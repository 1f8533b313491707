package j6;

// Dead-branch stub: the FB SDK HTTP methods AppSetupCallbacks names.
public enum RequestMethod {
    GET
}
