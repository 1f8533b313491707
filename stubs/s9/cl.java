package s9;

// Dead-branch stub: the timeout listener of BaseLifecycleObserver.requestNetwork (nothing in the app calls it).
public class cl {
    public cl(dl manager, yk future) {
    }
}
