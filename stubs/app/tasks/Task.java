package app.tasks;

// Dead-branch stub: the Play-services task CompositeHelper.then reads (nothing in the app reaches it).
public class Task {
    public boolean isSuccessful() {
        return false;
    }

    public Object getResult() {
        return null;
    }

    public Exception getException() {
        return null;
    }
}
