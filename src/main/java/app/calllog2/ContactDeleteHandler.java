/*
 * Holds a target and items whose types depend on the role. As transaction work it marks the items
 * done in a StoreUploader's store and returns null. As a Consumer it ignores the emitted value and
 * deletes the items, as a List, from a BlockAddressesSyncUseCase's contact store. Using the wrong
 * role throws ClassCastException.
 */
package app.calllog2;

import java.util.List;

import io.reactivex.functions.Consumer;
import app.storage.TransactionRunner;
import app.upload.StoreUploader;

public final class ContactDeleteHandler implements Consumer, TransactionRunner.Work {
   public final Object target;
   public final Iterable items;

   public ContactDeleteHandler(Object target, Iterable items) {
      this.target = target;
      this.items = items;
   }

   @Override
   public final Object call() {
      StoreUploader uploader = (StoreUploader)this.target;
      Iterable events = this.items;
      uploader.store.markDone(events);
      return null;
   }

   @Override
   public final void accept(Object value) {
      BlockAddressesSyncUseCase useCase = (BlockAddressesSyncUseCase)this.target;
      List params = (List)this.items;
      useCase.contactRepo.delete(params);
   }
}
