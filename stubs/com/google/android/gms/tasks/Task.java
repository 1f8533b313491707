// Stand-in for Google Play services tasks (not available here): the result of an asynchronous
// call. Listeners run on the main looper once the task is complete, as the default executor does.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract <R> Task<R> continueWith(Continuation<TResult, R> continuation);

    public abstract <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation);

    public abstract <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation);
}
