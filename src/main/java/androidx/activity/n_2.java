/*
 * Static helpers for string concatenation, where b("x=", 5, ";") gives "x=5;", and for providers
 * of component bindings.
 */
package androidx.activity;

import app.dialer.SingletonComponent;

import dagger.internal.DoubleCheck;

/** Shared helpers: string concatenations and the component's scoped providers. */
public final class n_2 {
    private n_2() {}

    /** The singleton component's binding with this id, built once and then shared. */
    public static <T> gg.a_2<T> b(SingletonComponent component, int id) {
        // DoubleCheck memoizes the switching provider, so the first get builds the binding and
        // later gets return that same instance.
        javax.inject.Provider<T> provider = DoubleCheck.provider(new SingletonComponent.SwitchingProvider<T>(component, id));
        return provider::get;
    }

    public static String b(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String c(String prefix, Object value) {
        return prefix + value;
    }
}
