/*
 * Declares the activity-level component as the union of the screens' activity injector interfaces
 * and Hilt's entry points for creating fragment and view components. Both Hilt builder methods
 * delegate to the abstract l and g, so a concrete subclass supplies the actual builders.
 */
package app.dialer;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.dialer.ui.MainActivityCallback;

public abstract class ActivityComponent implements app.blocklist.ui.BlockActivityInjector, app.contact.ContactActivityInjector,
        u3.HistoryActivityInjector, w3.LanguageActivityInjector, MainActivityCallback, y3.CallingActivityInjector,
        app.ads2.OpenAdActivityInjector, permission.inject.PermissionActivityInjector, search.ui.SearchActivityInjector,
        app.splash.SplashActivityInjector, app.tutorial.TutorialActivityInjector,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder l();
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder g();

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return l();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        return g();
    }
}
