package support;

// Dead-branch stub: the FB SDK main-thread check ThreadCallback implements.
public interface ThreadChecker {
    boolean isMainThread();
}
