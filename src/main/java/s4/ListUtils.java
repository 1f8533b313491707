/*
 * Closes up a keyframe list in place: each keyframe but the last ends at the next one's start
 * frame, and takes that start value when it has no end value of its own.
 */
package s4;

import java.util.List;

import app.animation.Keyframe;

/**
 * Closes a keyframe list: each keyframe ends where the next starts (taking its start value when it
 * has no end value), and a trailing keyframe without values is dropped.
 */
public final class ListUtils {
    public static void reverse(List<? extends Keyframe<?>> keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe keyframe = keyframes.get(i);
            Keyframe next = keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
            if (keyframe.endValue == null && next.startValue != null) {
                keyframe.endValue = next.startValue;
            }
        }
        // A single keyframe is never removed. With two or more, the last one is removed when
        // either of its values is null.
        if (size > 1) {
            Keyframe<?> last = keyframes.get(size - 1);
            if (last.startValue == null || last.endValue == null) {
                keyframes.remove(size - 1);
            }
        }
    }
}
