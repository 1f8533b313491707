package strings;

import kotlin.text.StringsKt;

// Bridge: the renamed Kotlin contains check ContactListCallback calls; hands on to StringsKt.contains.
public final class StringUtils {
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, true);
    }
}
