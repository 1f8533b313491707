package app.work;

import androidx.work.Data;

import java.util.List;

/**
 * Merges inputs into one Data, each later input overwriting values under the same key.
 */
public final class OverwritingInputMerger extends InputMerger {
   public OverwritingInputMerger() {
   }

   @Override
   public Data merge(List<Data> inputs) {
      Data.Builder output = new Data.Builder();
      for (Data input : inputs) {
         output.putAll(input.getKeyValueMap());
      }
      return output.build();
   }
}
