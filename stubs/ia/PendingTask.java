package ia;

// Dead-branch stub: the Play-services task AppSetupCallbacks.onComplete reads (nothing registers that callback).
public class PendingTask {
    public boolean isSuccessful() {
        return false;
    }

    /**
     * Gives null even though isSuccessful is always false here, whereas a Play services Task's
     * getResult throws when the task did not succeed.
     */
    public Object getResult() {
        return null;
    }
}
