package app.dialer;

/**
 * Base for the component kept across an activity's configuration changes.
 */
public abstract class ActivityRetainedComponent implements ye.RetainedComponentEntry, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, df.GeneratedComponent {}
