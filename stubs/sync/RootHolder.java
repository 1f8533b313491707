package sync;

// Dead-branch stub: the root holder ContactListCallback.getRoot reads (nothing in the app hands it one).
public interface RootHolder {
    Object getRootNode();
}
