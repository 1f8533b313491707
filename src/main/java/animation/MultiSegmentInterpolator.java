/*
 * Interpolator that splits the input range 0..1 into equal segments between consecutive entries of
 * values and blends linearly between the two entries around the input, with ends clamped to
 * exactly 0 and 1.
 */
package animation;

import android.view.animation.Interpolator;

public abstract class MultiSegmentInterpolator
        implements Interpolator {

    public final float[] values;
    public final float segmentLength;

    public MultiSegmentInterpolator(
            float[] values) {
        this.values = values;
        // Needs at least two values: with n values, each of the n-1 segments spans 1/(n-1).
        this.segmentLength = 1f
                / (this.values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // Clamped to n-2 so a next value exists; e.g. 5 values and input 0.6 give position 2 and
        // fraction (0.6-0.5)/0.25 = 0.4.
        int position = Math.min(
                (int) ((values.length - 1) * input),
                values.length - 2);
        float quantized = (input
                - (position * segmentLength)) /
                segmentLength;
        return lerp(
                values[position + 1],
                values[position],
                quantized,
                values[position]);
    }

    /** (end - start) * fraction + offset. */
    private static float lerp(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
