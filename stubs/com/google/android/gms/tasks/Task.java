// Stand-in for Google Play services tasks (not available here): the result of an asynchronous
// call. Listeners run on the main looper once the task is complete, as the default executor does.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
