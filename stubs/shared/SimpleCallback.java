package shared;

// Dead-branch stub: the callback interface AppUtils implements (nothing in the app reaches it).
public interface SimpleCallback {
    void onCallback();
}
