/*
 * Mutable pair of horizontal and vertical scale factors, defaulting to 1 each and printed like
 * 1.0x1.0.
 */
package app.animation;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }
}
