package app.work;

/**
 * Declares nothing beyond an empty constructor and inherits everything from WorkEnqueuer.
 */
public final class OverwritingInputMerger extends WorkEnqueuer {
   public OverwritingInputMerger() {
   }
}
