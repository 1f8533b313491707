/*
 * Serves two roles through untyped fields. As a Consumer it is the last step of
 * BlockNumbersUseCase's chain and blocks the argument list in the contact store. As a task
 * continuation it holds a Context and an Intent, and it swaps a finished task for a new bind of
 * that Intent under a narrow condition. In every other case it passes the task through.
 */
package app.calllog2;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import io.reactivex.functions.Consumer;
import app.continuations.ContinuationHolder;
import app.executors.ExecutorHolder;
import app.messaging.IntentDispatcher;
import app.platform.SdkCheck;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;

public final class ErrorRecoveryHandler implements Consumer, TaskContinuation {
   public final Object target;
   public final Object argument;

   public ErrorRecoveryHandler(Object target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void accept(Object value) {
      BlockNumbersUseCase useCase = (BlockNumbersUseCase)this.target;
      List params = (List)this.argument;
      useCase.contactRepo.block(params);
   }

   @Override
   public final Object then(PendingTask task) {
      Context context = (Context)this.target;
      Intent intent = (Intent)this.argument;
      // Both conditions must hold: SdkCheck.isRecent() and an Integer task result of 402. The
      // bound task's continuation runs on ExecutorHolder.DIRECT with ContinuationHolder.FALLBACK.
      return SdkCheck.isRecent() && ((Integer)task.getResult()).intValue() == 402
            ? IntentDispatcher.bind(context, intent).continueWith(ExecutorHolder.DIRECT, ContinuationHolder.FALLBACK)
            : task;
   }
}
