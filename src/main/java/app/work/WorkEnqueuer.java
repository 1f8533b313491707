package app.work;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.List;

@SuppressLint({"AddedAbstractMethod"})
public abstract class WorkEnqueuer {
   // Wraps the single request in a one-element immutable list and hands it to enqueueAll.
   public ViewWithFragmentBase enqueue(WorkRequest request) {
      return this.enqueueAll(Collections.singletonList(request));
   }

   public abstract ViewWithFragmentBase enqueueAll(List requests);
}
