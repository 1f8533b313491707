package collections;

import kotlin.collections.CollectionsKt;

// Bridge: the renamed Kotlin collection helper ContactListCallback calls; hands on to CollectionsKt.
public final class Lists {
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
