/*
 * Wraps a no-argument callback as a Kotlin Function0: invoking it runs the callback once and
 * returns Unit, discarding the callback's own result.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements Function0 {
   public final Function0<Unit> callback;

   public InvokeCallbackAction(Function0<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
