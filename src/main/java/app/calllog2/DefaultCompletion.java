package app.calllog2;

import app.function.NoArgFunction;
import app.lambda.LambdaBase;
import app.result.UnitValue;

/**
 * A shared instance that does nothing and returns the unit value.
 */
public final class DefaultCompletion extends LambdaBase implements NoArgFunction {
   public static final DefaultCompletion INSTANCE = new DefaultCompletion();

   public DefaultCompletion() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return UnitValue.INSTANCE;
   }
}
