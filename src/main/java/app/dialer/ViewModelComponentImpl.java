/*
 * Fills the fields of the contacts, recent and favorites fragments when Hilt injects them.
 * Application-wide values come from the singleton component's providers. DialerIntents, use cases
 * and dialogs are built through the parent activity component's provide methods, which construct
 * new objects on every call. Each fragment therefore holds helpers of its own, separate from those
 * of its activity and of the other fragments.
 */
package app.dialer;

import app.favorites.FavoriteContactBinder;
import app.favorites.FavoritesAdapter;
import app.favorites.FavoritesFragment;
import app.favorites.FrequentContactsAdapter;
import app.recent.CallLogAdapter;
import app.recent.RecentFragment;
import app.contacts.ui.ContactAdapter;
import app.contacts.ui.ContactsFragment;

public final class ViewModelComponentImpl extends ViewModelComponent {
    public final ViewModelComponentImpl viewModelComponent = this;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl activityComponent;

    /**
     * The adapter and navigator each get their own ContactsProvider, two separate instances.
     */
    @Override
    public final void inject(ContactsFragment contactsFragment) {
        contactsFragment.contactAdapter = new ContactAdapter(this.singletonComponent.contextProvider.get(), this.singletonComponent.appPreferencesProvider.get(), this.activityComponent.provideContactsProvider());
        // contactDao comes from blockDaoProvider, the same provider the activities use for their
        // contactDao.
        contactsFragment.contactDao = this.singletonComponent.blockDaoProvider.get();
        contactsFragment.navigator = this.activityComponent.provideContactsProvider();
        contactsFragment.contactRepo = this.singletonComponent.adLoaderProvider.get();
    }

    @Override
    public final void inject(RecentFragment recentFragment) {
        // This is the app.recent CallLogAdapter, with the same seven-argument shape as the
        // activity-level one. Together with navigator below, one injection creates two
        // DialerIntents and four use cases.
        recentFragment.callLogAdapter = new CallLogAdapter(this.singletonComponent.contextProvider.get(), this.singletonComponent.appPreferencesProvider.get(), this.activityComponent.provideContactsProvider(), this.activityComponent.provideCallRepository(), this.activityComponent.provideSearchRepository(), this.activityComponent.provideHistoryRepository(), this.activityComponent.provideBlockRepository());
        recentFragment.callLogDao = this.singletonComponent.callLogDaoProvider.get();
        recentFragment.permissionManager = this.singletonComponent.repositoryCacheProvider.get();
        recentFragment.navigator = this.activityComponent.provideContactsProvider();
        // callLogRepo receives the adCacheProvider value, the same provider the call-log use cases
        // are built on.
        recentFragment.callLogRepo = this.singletonComponent.adCacheProvider.get();
    }

    @Override
    public final void inject(FavoritesFragment favoritesFragment) {
        // FavoritesAdapter wraps a FavoriteContactBinder and a FrequentContactsAdapter. The latter
        // takes the same helpers as the call-log adapters, so this statement alone builds one
        // DialerIntents and four use cases.
        favoritesFragment.favoriteItemAdapter = new FavoritesAdapter(this.singletonComponent.contextProvider.get(), new FavoriteContactBinder(this.singletonComponent.contextProvider.get(), this.singletonComponent.appPreferencesProvider.get()),
                new FrequentContactsAdapter(this.singletonComponent.contextProvider.get(), this.singletonComponent.appPreferencesProvider.get(), this.activityComponent.provideContactsProvider(), this.activityComponent.provideCallRepository(), this.activityComponent.provideSearchRepository(), this.activityComponent.provideHistoryRepository(), this.activityComponent.provideBlockRepository()));
        favoritesFragment.contactDao = this.singletonComponent.blockDaoProvider.get();
        // The dialog, the navigator and the frequent-contacts adapter each hold a different
        // DialerIntents, three in all for this fragment, because provideAddressesDialog builds its
        // own.
        favoritesFragment.addressesDialog = this.activityComponent.provideAddressesDialog();
        favoritesFragment.navigator = this.activityComponent.provideContactsProvider();
        favoritesFragment.permissionManager = this.singletonComponent.repositoryCacheProvider.get();
        // markFavorites is a new CallLogUseCase, separate from the one inside the adapter.
        favoritesFragment.markFavorites = this.activityComponent.provideCallRepository();
        favoritesFragment.contactRepo = this.singletonComponent.adLoaderProvider.get();
        favoritesFragment.callLogRepo = this.singletonComponent.adCacheProvider.get();
    }

    public ViewModelComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }
}
