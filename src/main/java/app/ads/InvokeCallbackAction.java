package app.ads;

import results.EmptyResult;

import functions.Action;

import lambdas.FunctionBase;

public final class InvokeCallbackAction extends FunctionBase implements Action {
   public final Action<EmptyResult> callback;

   public InvokeCallbackAction(Action<EmptyResult> callback) {
      super(0);
      this.callback = callback;
   }

   /**
    * Invokes the wrapped callback and drops its result.
    */
   @Override
   public final Object invoke() {
      this.callback.invoke();
      return EmptyResult.INSTANCE;
   }
}
