package app.tasks;

// Dead-branch stub: the Play-services task continuation that CompositeHelper and the unused then branches of
// app.calllog2.ErrorRecoveryHandler / FetchHandler implement (nothing in the app reaches them).
public interface TaskContinuation {
    /**
     * Play's Continuation is abstract, with no default.
     */
    default Object then(Task task) throws Exception {
        return task;
    }

    default Object then(PendingTask task) {
        return task;
    }
}
