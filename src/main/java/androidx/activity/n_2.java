package androidx.activity;

/**
 * R8 outline of string concatenations the shrunk code shares; the component's scoped provider
 * factory joins it when the singleton component lands.
 */
public final class n_2 {
    private n_2() {}

    public static String b(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String c(String prefix, Object value) {
        return prefix + value;
    }
}
