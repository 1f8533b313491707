/*
 * Describes one segment of an animation: start and end values, the frame where it begins and
 * optionally ends, and either one interpolator or separate x and y interpolators. Its place within
 * the composition is turned into progress fractions on first request and cached in startProgress
 * and endProgress. getEndProgress builds on getStartProgress, so both measure against the same
 * composition frame range. A keyframe without a composition reports the full span, 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import app.composition.Composition;

public class Keyframe<T> {
    @Nullable
    public final Composition composition;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    /**
     * Float.MIN_VALUE marks a progress not yet computed; the getters fill these on first call and
     * reuse them afterwards.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    /**
     * These four start at fixed values that nothing in this class reads or changes.
     */
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(Composition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Values are cast to T unchecked, so their type is not verified here. Since endFrame stays
     * null, getEndProgress reports 1 whenever a composition is set.
     */
    public Keyframe(Composition composition, @Nullable Object startValue, @Nullable Object endValue,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(Composition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant keyframe: with no composition and no interpolators, isStatic is true and
     * the progress getters return 0 and 1.
     */
    public Keyframe(@Nullable T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(@Nullable T startValue, @Nullable T endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True only when no interpolator of either kind is set, as in both composition-free
     * constructors.
     */
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Places startFrame within the composition's range: with frames 0 to 100 and startFrame 25,
     * the result is 25 / 100 = 0.25.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // Without an end frame the keyframe runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Adds the keyframe's length as a fraction to its start: with frames 0 to 100,
                // startFrame 25 and endFrame 50, this gives 0.25 + 25 / 100 = 0.5.
                float startProgress = getStartProgress();
                float endProgress = (endFrame - startFrame) / (composition.endFrame - composition.startFrame);
                endProgress += startProgress;
                this.endProgress = endProgress;
            }
        }
        return endProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
