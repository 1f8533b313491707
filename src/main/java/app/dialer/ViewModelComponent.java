/*
 * Fragment-level component type that combines the contacts, favorites and recent fragment
 * injectors with Hilt's fragment component.
 */
package app.dialer;

public abstract class ViewModelComponent implements app.contacts.ui.ContactsFragmentInjector, app.favorites.FavoritesFragmentInjector,
        app.recent.RecentFragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {}
