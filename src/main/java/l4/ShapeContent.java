/*
 * Copies the values, interpolators and frame range of an existing PointF keyframe into a new one
 * bound to the given composition, without changing the source keyframe.
 */
package l4;

import android.graphics.PointF;

import app.animation.Keyframe;
import i4.LottieComposition;

/**
 * A keyframe of a point moving along a path.
 */
public class ShapeContent extends Keyframe<PointF> {
    public ShapeContent(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
                keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
    }
}
