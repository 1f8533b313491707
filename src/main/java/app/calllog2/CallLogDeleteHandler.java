/*
 * Consumer that ignores the emitted value and deletes the captured list from the call-log store of
 * a BlockAddressesSyncUseCase.
 */
package app.calllog2;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CallLogDeleteHandler implements Consumer {
   public final BlockAddressesSyncUseCase useCase;
   public final List params;

   public CallLogDeleteHandler(BlockAddressesSyncUseCase useCase, List params) {
      this.useCase = useCase;
      this.params = params;
   }

   @Override
   public final void accept(Object value) {
      BlockAddressesSyncUseCase useCase = this.useCase;
      List params = this.params;
      // The list is the one given at construction, not the value from the stream.
      useCase.callLogRepo.delete(params);
   }
}
