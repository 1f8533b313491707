/*
 * Keeps a position as two separate float animations. The inherited keyframe list stays empty.
 */
package o4;

import android.graphics.PointF;

import java.util.List;

import app.animation.Keyframe;

/**
 * A position animated as separate x and y values.
 */
public class StaticPathValue extends AnimatablePathValue<PointF, PointF> {
    public final AnimatableListValue x;
    public final AnimatableListValue y;

    public StaticPathValue(AnimatableListValue x, AnimatableListValue y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // Throws instead of returning the empty list, so callers must test for this class and read
        // x and y.
        throw new UnsupportedOperationException("Cannot call getKeyframes on a split x/y position.");
    }

    @Override
    public boolean isStatic() {
        // The position is static only when both axes are.
        return x.isStatic() && y.isStatic();
    }
}
