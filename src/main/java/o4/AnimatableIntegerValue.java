/*
 * Adds nothing beyond fixing both type arguments to Integer.
 */
package o4;

import java.util.List;

import app.animation.Keyframe;

/**
 * An animated integer value.
 */
public class AnimatableIntegerValue extends AnimatablePathValue<Integer, Integer> {
    public AnimatableIntegerValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
