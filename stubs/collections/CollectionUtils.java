package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Bridge: the renamed Kotlin collection helper ErrorReportSyncer calls; hands on to CollectionsKt.
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
