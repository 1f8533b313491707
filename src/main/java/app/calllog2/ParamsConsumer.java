/*
 * Middle step of BlockNumbersUseCase's chain. It ignores the emitted value and blocks the captured
 * list in the call-log store.
 */
package app.calllog2;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ParamsConsumer implements Consumer {
   public final BlockNumbersUseCase useCase;
   public final List params;

   public ParamsConsumer(BlockNumbersUseCase useCase, List params) {
      this.useCase = useCase;
      this.params = params;
   }

   @Override
   public final void accept(Object value) {
      BlockNumbersUseCase useCase = this.useCase;
      List params = this.params;
      useCase.callLogRepo.block(params);
   }
}
