/*
 * Holds a start frame and an end frame as mutable floats, both zero until assigned.
 */
package app.composition;

/**
 * The frame range keyframes measure their progress against.
 */
public class Composition {
    public float startFrame;
    public float endFrame;
}
