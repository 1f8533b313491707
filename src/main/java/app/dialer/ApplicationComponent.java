package app.dialer;

/**
 * Base of the root component; it also configures App through AppComponent.
 */
public abstract class ApplicationComponent implements AppComponent, ze.ComponentEntryPoints.SingletonEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, df.GeneratedComponent {}
