// Bridge: the project's code calls Kotlin's null and equality checks under this name; each hands on to
// kotlin.jvm.internal.Intrinsics.
package s9;

import kotlin.jvm.internal.Intrinsics;

public final class t7_2 {
    private t7_2() {}

    public static void l(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void k(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void r(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static void h(Object value) { Intrinsics.checkNotNull(value); }

    public static boolean e(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
