package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Bridge: the renamed Kotlin list concatenation ContactListCallback calls; hands on to CollectionsKt.plus.
public final class ListMerge {
    public static <T> List<T> merge(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
