package a;

/** R8 outline of a two-part string concatenation. */
public final class b_2 {
    private b_2() {}

    public static String c(String prefix, Object value) {
        return prefix + value;
    }
}
