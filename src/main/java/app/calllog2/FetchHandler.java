/*
 * Serves two roles through untyped fields. As a Consumer it is the last step of CallLogUseCase's
 * chain and updates the argument list in the contact store. As a task continuation it records how
 * a fetch task ended under the key "last_fetch_status". The fetch time is saved only on success,
 * and the task is always passed on unchanged.
 */
package app.calllog2;

import java.util.Date;
import java.util.List;

import io.reactivex.functions.Consumer;
import app.config.ThrottledFetchException;
import app.errors.ErrorRegistry;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;

public final class FetchHandler implements Consumer, ErrorRegistry.Callback, TaskContinuation {
   public final Object target;
   public final Object argument;

   public FetchHandler(Object target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   // Stores the fetch outcome: -1 on success, 2 when throttled, 1 on any other failure.
   @Override
   public final Object then(PendingTask task) {
      com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2)this.target;
      Date fetchTime = (Date)this.argument;
      if (task.isSuccessful()) {
         com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
         // Each write is made while holding the lock on metadata.b, so status writes from
         // different threads do not interleave.
         synchronized (metadata.b) {
            // Only success stores the Date given at construction, in milliseconds. Failures leave
            // the last saved time as it was.
            metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
         }
      } else {
         Exception exception = task.getException();
         // A failed task with no exception writes nothing, so the earlier status stays.
         if (exception != null) {
            boolean throttled = exception instanceof ThrottledFetchException;
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            if (throttled) {
               synchronized (metadata.b) {
                  metadata.a.edit().putInt("last_fetch_status", 2).apply();
               }
            } else {
               synchronized (metadata.b) {
                  metadata.a.edit().putInt("last_fetch_status", 1).apply();
               }
            }
         }
      }

      // Returning the same task lets later continuations see the original result or failure.
      return task;
   }

   @Override
   public final void accept(Object value) {
      CallLogUseCase useCase = (CallLogUseCase)this.target;
      List params = (List)this.argument;
      useCase.contactRepo.update(params);
   }
}
