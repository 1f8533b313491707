/*
 * Enqueues work. The single-request form wraps the request in an immutable one-element list and
 * defers to enqueueAll, which subclasses supply.
 */
package app.work;

import androidx.work.Operation;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.List;

@SuppressLint({"AddedAbstractMethod"})
public abstract class WorkEnqueuer {
   public Operation enqueue(WorkRequest request) {
      return this.enqueueAll(Collections.singletonList(request));
   }

   public abstract Operation enqueueAll(List requests);
}
