/*
 * Creates a worker by reflection from its class name. It loads the class as a ListenableWorker
 * subclass and calls its (Context, WorkerParameters) constructor. Any failure along the way is
 * logged and gives a null result. A worker that reports it has already been used is rejected with
 * an exception instead of being returned.
 */
package app.work;

import androidx.work.Logger;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class WorkerFactory {
   public static final String TAG;

   static {
      TAG = Logger.tagWithPrefix("WorkerFactory");
   }

   public WorkerFactory() {
   }

   public final ListenableWorker createWorkerWithDefaultFallback(Context context, String workerClassName, WorkerParameters parameters) {
      ListenableWorker worker = null;
      Class workerClass;
      try {
         // A class that is missing or not a ListenableWorker subclass (ClassCastException from
         // asSubclass) is logged here and leaves the class null.
         workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
      } catch (Throwable e) {
         Logger.get().error(TAG, androidx.activity.n_2.c("Invalid class: ", workerClassName), e);
         workerClass = null;
      }

      if (workerClass != null) {
         try {
            // Any failure during construction is caught below and leaves the worker null,
            // including a missing or inaccessible constructor or an exception thrown by the
            // constructor itself.
            worker = (ListenableWorker)workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
         } catch (Throwable e) {
            Logger.get().error(TAG, androidx.activity.n_2.c("Could not instantiate ", workerClassName), e);
         }
      }

      // A null worker is returned as is. Only a non-null worker that was already used throws.
      if (worker != null && worker.isUsed()) {
         throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", this.getClass().getName(), workerClassName));
      } else {
         return worker;
      }
   }
}
