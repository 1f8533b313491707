package j6;

// Dead-branch stub: the FB SDK graph request AppSetupCallbacks builds (nothing registers that callback); it sends nothing.
public class ApiRequest {
    public static final Object Companion = new Object();

    public ApiRequest(Object token, String path, Object parameters, RequestMethod method, Object callback, int flags) {
    }

    public void executeAsync() {
    }
}
