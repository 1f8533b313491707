/*
 * Wraps a keyframe list without copying it, so later changes to the passed list show through. K
 * and A are only type labels here.
 */
package o4;

import java.util.ArrayList;
import java.util.List;

import app.animation.Keyframe;

/**
 * An animated property as its list of keyframes (K the keyframe value, A the animated value).
 */
public class AnimatablePathValue<K, A> {
    public final List<Keyframe<K>> keyframes;

    public AnimatablePathValue(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    protected AnimatablePathValue() {
        // The no-argument form starts with an empty, mutable list, which isStatic treats as
        // static.
        this(new ArrayList<>());
    }

    public List<Keyframe<K>> getKeyframes() {
        return keyframes;
    }

    /** No keyframes, or one that does not move. */
    public boolean isStatic() {
        // One keyframe whose own isStatic is true counts as static, while two or more keyframes
        // never do.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
