/*
 * Builds the stream for updating a list of call-log entries. One timestamp emission passes through
 * a FilterStream that uses a DispatchCallback over this use case. Two PeekStream layers then wrap
 * it in order: FileReadyHandler updates the list in the call-log store, and FetchHandler updates
 * it in the contact store. Both handlers ignore the emitted value.
 */
package app.calllog2;

import java.util.List;

import app.callback.DispatchCallback;
import app.manager.RepositoryCache;
import app.operators.FilterStream;
import app.operators.PeekStream;
import app.repository.CallLogStore;
import app.repository.ContactStore;
import io.reactivex.Observable;
import app.streamutil.NoOps;

public final class CallLogUseCase extends UseCase {
   public final RepositoryCache permissionManager;
   public final CallLogStore callLogRepo;
   public final ContactStore contactRepo;
   // The permission checks under the name DispatchCallback reads.
   public final RepositoryCache permissions;

   public CallLogUseCase(RepositoryCache permissionManager, CallLogStore callLogRepo, ContactStore contactRepo) {
      super();
      this.permissionManager = permissionManager;
      // Both fields refer to the same RepositoryCache instance, so a change made through either
      // name shows through the other.
      this.permissions = permissionManager;
      this.callLogRepo = callLogRepo;
      this.contactRepo = contactRepo;
   }

   @Override
   public final Observable buildObservable(Object params) {
      List list = (List)params;
      Observable start = Observable.just(System.currentTimeMillis());
      DispatchCallback callback = new DispatchCallback(this, 2);
      FilterStream mapped = new FilterStream<>(start, callback);
      FileReadyHandler fileReady = new FileReadyHandler(this, list);
      NoOps.EmptyAction emptyAction = NoOps.EMPTY_ACTION;
      PeekStream afterCallLog = new PeekStream<>(mapped, fileReady, emptyAction);
      FetchHandler fetch = new FetchHandler(this, list);
      return new PeekStream<>(afterCallLog, fetch, emptyAction);
   }
}
