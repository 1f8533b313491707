/*
 * Work request holding an id, a WorkSpec and tags. The Builder starts with a random id, a spec
 * named after the worker class and that class name as a tag. build creates the request, rejects
 * expedited work with unsupported constraints, then gives the builder a fresh id and a copied spec
 * so that it can be reused.
 */
package app.work;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import app.model.WorkSpec;

public abstract class WorkRequest {
   public UUID id;
   public WorkSpec workSpec;
   public Set<String> tags;

   public WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
      this.id = id;
      this.workSpec = workSpec;
      this.tags = tags;
   }

   public final String getStringId() {
      return this.id.toString();
   }

   public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
      public HashSet tags;
      public UUID id;
      public WorkSpec workSpec;

      public Builder(Class<? extends ListenableWorker> workerClass) {
         this.tags = new HashSet();
         this.id = UUID.randomUUID();
         this.workSpec = new WorkSpec(this.id.toString(), workerClass.getName());
         // Every request built from this builder is tagged with the worker's class name.
         this.addTag(workerClass.getName());
      }

      public final B addTag(String tag) {
         this.tags.add(tag);
         // Unchecked self cast that lets subclass builders chain calls with their own type.
         return (B)this;
      }

      public final W build() {
         // This cast makes build() work only on a OneTimeWorkRequest.Builder. Any other
         // subclass throws ClassCastException.
         OneTimeWorkRequest.Builder builder = (OneTimeWorkRequest.Builder)this;
         // The request is created before validation and before the id and spec are replaced. On an
         // exception it is simply dropped.
         WorkRequest request = new OneTimeWorkRequest(builder);
         Constraints constraints = this.workSpec.constraints;
         int hasConstraints;
         // Content triggers, device idle, battery not low and charging count here. Network type
         // and storage are left out, which matches the error message.
         if (!constraints.hasContentUriTriggers()
            && !constraints.requiresDeviceIdle
            && !constraints.requiresBatteryNotLow
            && !constraints.requiresCharging) {
            hasConstraints = 0;
         } else {
            hasConstraints = 1;
         }

         boolean unsupported;
         if (this.workSpec.expedited && hasConstraints != 0) {
            unsupported = true;
         } else {
            unsupported = false;
         }

         if (unsupported) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
         } else {
            // A new id and a copied spec mean a second build() from the same builder gets a
            // different id.
            this.id = UUID.randomUUID();
            WorkSpec copy = new WorkSpec(this.workSpec);
            this.workSpec = copy;
            copy.id = this.id.toString();
            return (W)request;
         }
      }
   }
}
