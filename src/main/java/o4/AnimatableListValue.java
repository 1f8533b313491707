/*
 * Fixes both type arguments to Float, for the single-number parts of a transform.
 */
package o4;

import java.util.List;

import app.animation.Keyframe;

/**
 * An animated float value.
 */
public class AnimatableListValue extends AnimatablePathValue<Float, Float> {
    public AnimatableListValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
