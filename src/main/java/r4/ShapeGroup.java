/*
 * Fixes the keyframe type to PointF; Transform keeps its anchor point in this type.
 */
package r4;

import android.graphics.PointF;

import java.util.List;

import app.animation.Keyframe;
import o4.AnimatablePathValue;

/**
 * A point animated along its keyframes.
 */
public class ShapeGroup extends AnimatablePathValue<PointF, PointF> {
    public ShapeGroup(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
