/*
 * Adapts a Function0 callback into a Lambda: each invoke calls the wrapped callback once and
 * returns Unit instead of the callback's result.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RunCallbackAction extends Lambda implements Function0 {
   public final Function0<Unit> callback;

   public RunCallbackAction(Function0<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
