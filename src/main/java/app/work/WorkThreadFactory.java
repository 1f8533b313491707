/*
 * Thread factory that names each thread with one of two prefixes, chosen by the flag given at
 * construction, followed by a running number. The flag only selects the name. Nothing here changes
 * any other thread setting.
 */
package app.work;

import android.support.v4.media.a_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
   public final AtomicInteger threadCount = new AtomicInteger(0);
   public final boolean daemon;

   public WorkThreadFactory(boolean daemon) {
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      boolean taskPrefix;
      if (this.daemon) {
         taskPrefix = true;
      } else {
         taskPrefix = false;
      }

      StringBuilder name;
      if (taskPrefix) {
         name = a_2.d("WM.task-");
      } else {
         name = a_2.d("androidx.work-");
      }

      // incrementAndGet makes the first thread number 1, and numbers stay unique across concurrent
      // calls.
      return new Thread(runnable, name.append(this.threadCount.incrementAndGet()).toString());
   }
}
