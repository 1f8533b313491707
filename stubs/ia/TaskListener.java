package ia;

// Dead-branch stub: the task completion listener AppSetupCallbacks implements.
public interface TaskListener {
    void onComplete(PendingTask task);
}
