package app.tasks;

// Dead-branch stub: the task continuation interface CompositeHelper implements (nothing in the app reaches it).
public interface TaskContinuation {
    Object then(Task task) throws Exception;
}
