/*
 * An immutable holder filled once by its constructor. Readers must handle null for any part, as
 * the class comment states.
 */
package o4;

import r4.ShapeGroup;

/**
 * A layer's parsed transform; each part is null when absent or at its identity value.
 */
public class Transform {
    /**
     * The anchor is a plain point-keyframe list, but position may be a StaticPathValue whose
     * getKeyframes throws, so test for that class before reading its keyframes.
     */
    public final ShapeGroup anchorPoint;
    public final AnimatablePathValue position;
    public final AnimatableScaleValue scale;
    public final AnimatableListValue rotation;
    /**
     * Opacity is an integer animation, while start and end opacity are float ones.
     */
    public final AnimatableIntegerValue opacity;
    public final AnimatableListValue startOpacity;
    public final AnimatableListValue endOpacity;
    public final AnimatableListValue skew;
    public final AnimatableListValue skewAngle;

    public Transform(ShapeGroup anchorPoint, AnimatablePathValue position, AnimatableScaleValue scale,
                     AnimatableListValue rotation, AnimatableIntegerValue opacity, AnimatableListValue startOpacity,
                     AnimatableListValue endOpacity, AnimatableListValue skew, AnimatableListValue skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
