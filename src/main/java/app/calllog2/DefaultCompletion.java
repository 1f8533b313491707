/*
 * Shared zero-argument Kotlin function that does nothing and returns Unit. UseCase passes its
 * single instance as the completion callback whenever none is given.
 */
package app.calllog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCompletion extends Lambda implements Function0 {
   public static final DefaultCompletion INSTANCE = new DefaultCompletion();

   public DefaultCompletion() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
