package app.ads;

import results.EmptyResult;

import functions.Action;

import lambdas.FunctionBase;

public final class RunCallbackAction extends FunctionBase implements Action {
   public final Action<EmptyResult> callback;

   public RunCallbackAction(Action<EmptyResult> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // The wrapped callback's own result is dropped.
      this.callback.invoke();
      return EmptyResult.INSTANCE;
   }
}
