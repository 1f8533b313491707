package threads;

import app.callback.ThreadCallback;

// Dead-branch stub: the FB SDK holder of the thread checker ThreadCallback reads.
public final class ThreadHolder {
    public static ThreadCallback checker = ThreadCallback.zeroInstance;
}
