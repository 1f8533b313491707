/*
 * Base for combining several Data inputs into one through merge. Its log tag is built once with
 * WorkManager's Logger prefix.
 */
package app.work;

import androidx.work.Data;
import androidx.work.Logger;

import java.util.List;

public abstract class InputMerger {
   public static final String TAG;

   static {
      TAG = Logger.tagWithPrefix("InputMerger");
   }

   public InputMerger() {
   }

   public abstract Data merge(List<Data> inputs);
}
