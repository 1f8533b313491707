/*
 * Serves two roles through untyped fields. As a Consumer it is the first step of
 * BlockNumbersUseCase's chain and blocks the argument list in the BlockList as a String array. As
 * a failure listener it completes a TaskCompleter.
 */
package app.calllog2;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Consumer;
import app.listeners.FailureListener;
import app.manager.BlockList;
import app.tasks.TaskCompleter;
import app.values.ResponseValue;

public final class PermissionResultHandler implements Consumer, FailureListener {
   public final Object target;
   public final Object argument;

   public PermissionResultHandler(Object target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void accept(Object value) {
      BlockNumbersUseCase useCase = (BlockNumbersUseCase)this.target;
      Collection params = (List)this.argument;
      BlockList manager = useCase.blockAddressesManager;
      // Each element must be a String, or toArray throws ArrayStoreException. An empty list gives
      // an empty array.
      String[] addresses = (String[])params.toArray(new String[0]);
      manager.block(Arrays.copyOf(addresses, addresses.length));
   }

   @Override
   public final void onFailure(Exception exception) {
      TaskCompleter completer = (TaskCompleter)this.target;
      ResponseValue result = (ResponseValue)this.argument;
      // A null exception counts as success, and the completer then receives the captured
      // ResponseValue.
      if (exception != null) {
         completer.setException(exception);
      } else {
         completer.setResult(result);
      }
   }
}
