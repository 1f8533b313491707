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

    /** The singleton component's scoped provider: built once, on the first get(). */
    public static <T> gg.a_2<T> b(app.dialer.SingletonComponent component, int id) {
        javax.inject.Provider<T> scoped = dagger.internal.DoubleCheck.provider(new app.dialer.SingletonComponent.SwitchingProvider<T>(component, id));
        return scoped::get;
    }

    public static String c(String prefix, Object value) {
        return prefix + value;
    }
}
