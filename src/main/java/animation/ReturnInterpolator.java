package animation;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The ease of the press feedback's return animation: the fast-out, slow-in curve.
 */
public class ReturnInterpolator extends FastOutSlowInInterpolator {
}
