/*
 * Fixes both type arguments to ScaleXY, the type that ScaleXYFactory produces.
 */
package o4;

import java.util.List;

import app.animation.Keyframe;
import app.animation.ScaleXY;

/**
 * An animated scale value.
 */
public class AnimatableScaleValue extends AnimatablePathValue<ScaleXY, ScaleXY> {
    public AnimatableScaleValue(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }
}
