package util;

import java.util.Collection;
import java.util.List;

// Bridge: the renamed static helper `Lists.snapshot` hands on to Glide's Util.getSnapshot.
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> snapshot(Collection<T> other) {
        return com.bumptech.glide.util.Util.getSnapshot(other);
    }
}
