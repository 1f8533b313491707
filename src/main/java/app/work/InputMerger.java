package app.work;

import androidx.work.b_2;

import java.util.List;

/**
 * Combines several inputs into one. TAG is created once, when the class loads.
 */
public abstract class InputMerger {
   public static final String TAG;

   static {
      TAG = Logger.createTag("InputMerger");
   }

   public InputMerger() {
   }

   /**
    * Returns a single result built from the whole list.
    */
   public abstract b_2 merge(List<b_2> inputs);
}
