package s9;

import java.util.concurrent.CompletableFuture;

// Dead-branch stub: the future BaseLifecycleObserver.requestNetwork returns (nothing in the app calls it).
public class yk extends CompletableFuture<Object> {
    public yk(dl manager) {
    }
}
