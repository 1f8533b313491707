package app.helpers;

// Dead-branch stub: the queued coroutine task CompositeHelper.resume reads (nothing in the app calls it).
public class QueuedTask {
    public Object takeState() {
        return null;
    }

    public Throwable exceptionOf(Object state) {
        return null;
    }

    public Object successValueOf(Object state) {
        return state;
    }
}
