/*
 * Keeps the frame range given to the constructor and collects parser warnings in the order they
 * arrive.
 */
package i4;

import java.util.ArrayList;
import java.util.List;

import app.composition.Composition;

/**
 * An animation being parsed: its frame range and the warnings the parsers add.
 */
public class LottieComposition extends Composition {
    /**
     * Warnings only accumulate: duplicates stay and nothing shown here clears the list.
     */
    public final List<String> warnings = new ArrayList<>();
    // the end frame keyframes added by the parsers run to
    public Float dpScale;

    public LottieComposition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        // Starts equal to endFrame, so a 0 to 60 composition gets 60.0, boxed.
        this.dpScale = endFrame;
    }

    public void addWarning(String warning) {
        warnings.add(warning);
    }
}
