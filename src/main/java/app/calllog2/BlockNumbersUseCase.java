/*
 * Builds the stream for blocking a list of addresses: one timestamp emission is wrapped in three
 * PeekStream layers, added in order, that block the addresses in the BlockList, then in the
 * call-log store, then in the contact store. Each handler ignores the emitted value and uses only
 * the list captured here.
 */
package app.calllog2;

import java.util.List;

import app.manager.BlockList;
import app.operators.PeekStream;
import app.repository.CallLogStore;
import app.repository.ContactStore;
import io.reactivex.Observable;
import app.streamutil.NoOps;

public final class BlockNumbersUseCase extends UseCase {
   public final BlockList blockAddressesManager;
   public final CallLogStore callLogRepo;
   public final ContactStore contactRepo;

   public BlockNumbersUseCase(BlockList blockAddressesManager, CallLogStore callLogRepo, ContactStore contactRepo) {
      super();
      this.blockAddressesManager = blockAddressesManager;
      this.callLogRepo = callLogRepo;
      this.contactRepo = contactRepo;
   }

   @Override
   public final Observable buildObservable(Object params) {
      // The list must hold Strings, because PermissionResultHandler copies it into a String[]. Any
      // other element type throws ArrayStoreException.
      List list = (List)params;
      // The timestamp only starts the chain. None of the three consumers reads it.
      Observable start = Observable.just(System.currentTimeMillis());
      PermissionResultHandler permission = new PermissionResultHandler(this, list);
      NoOps.EmptyAction emptyAction = NoOps.EMPTY_ACTION;
      PeekStream afterBlock = new PeekStream<>(start, permission, emptyAction);
      ParamsConsumer callLog = new ParamsConsumer(this, list);
      PeekStream afterCallLog = new PeekStream<>(afterBlock, callLog, emptyAction);
      ErrorRecoveryHandler error = new ErrorRecoveryHandler(this, list);
      return new PeekStream<>(afterCallLog, error, emptyAction);
   }
}
