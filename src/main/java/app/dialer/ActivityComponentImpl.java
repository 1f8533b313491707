/*
 * Fills each screen's fields when an activity is injected. Application-wide values come from the
 * singleton component's providers, and activity-level helpers are built through the provide
 * methods. No provide method caches: each call constructs a new DialerIntents, use case, adapter
 * or dialog, and composite ones such as SearchAdapter build their own nested helpers. Fragment and
 * view components are created through l and g, which pass this instance along so those components
 * can reuse the same provide methods.
 */
package app.dialer;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import dialog.AddressesDialog;
import app.dialog.SettingsDialogFragment;
import app.tutorial.TutorialAdapter;
import app.calllog2.BlockAddressesSyncUseCase;
import app.calllog2.BlockNumbersUseCase;
import app.calllog2.CallLogSyncUseCase;
import app.calllog2.CallLogUseCase;
import app.calllog2.ContactSyncUseCase;
import app.calllog2.PermissionSyncUseCase;
import adapter.BlockAddressAdapter;
import app.contact.ContactAdapter;
import app.ui.CallLogAdapter;
import ui.LanguageAdapter;
import app.network.NetworkMonitor;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact.ContactActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history.HistoryActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.language.LanguageActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.openad.OpenAdActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission.PermissionActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

import app.dialer.ui.SearchAdapter;

public final class ActivityComponentImpl extends ActivityComponent {
    /**
     * Self-reference handed to the view and fragment builders, whose components call back into
     * provideContactsProvider and the other provide methods.
     */
    public final ActivityComponentImpl activityComponent = this;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Each call to provideSearchAdapter, provideContactsProvider and provideAddressesDialog builds
     * its own ContactsProvider, so this method creates three separate ones.
     */
    @Override
    public final void inject(MainActivity mainActivity) {
        mainActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
        mainActivity.permissionManager = this.singletonComponent.repositoryCacheProvider.get();
        // Each injection wraps whatever adLoaderProvider returns in a new ContactSyncUseCase.
        mainActivity.syncContacts = new ContactSyncUseCase(this.singletonComponent.adLoaderProvider.get());
        // provideSettingsRepository returns a new CallLogSyncUseCase built on the adCacheProvider
        // value.
        mainActivity.syncCallLogs = provideSettingsRepository();
        mainActivity.contactDao = this.singletonComponent.blockDaoProvider.get();
        mainActivity.callLogDao = this.singletonComponent.callLogDaoProvider.get();
        mainActivity.searchAdapter = provideSearchAdapter();
        // navigator receives a DialerIntents that is separate from the ones inside searchAdapter
        // and addressesDialog.
        mainActivity.navigator = provideContactsProvider();
        mainActivity.addressesDialog = provideAddressesDialog();
        new SettingsDialogFragment();
    }

    @Override
    public final void inject(ContactActivity contactActivity) {
        contactActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
        contactActivity.contactDao = this.singletonComponent.blockDaoProvider.get();
        // The adapter gets its own get from appPreferencesProvider, separate from the one assigned
        // to prefs; whether both are the same object depends on how that provider is scoped.
        contactActivity.contactAdapter = new ContactAdapter(this.singletonComponent.contextProvider.get(), this.singletonComponent.appPreferencesProvider.get());
    }

    @Override
    public final void inject(PermissionActivity permissionActivity) {
        permissionActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
        permissionActivity.permissionManager = this.singletonComponent.repositoryCacheProvider.get();
        permissionActivity.navigator = provideContactsProvider();
        permissionActivity.syncContacts = new ContactSyncUseCase(this.singletonComponent.adLoaderProvider.get());
        permissionActivity.syncCallLogs = provideSettingsRepository();
        NetworkMonitor networkMonitor = this.singletonComponent.networkMonitorProvider.get();
        permissionActivity.permissionHelper = this.singletonComponent.settingsRepositoryProvider.get();
    }

    @Override
    public final void inject(SplashActivity splashActivity) {
        splashActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
        provideContactsProvider();
        splashActivity.repositoryCache = this.singletonComponent.repositoryCacheProvider.get();
        NetworkMonitor networkMonitor = this.singletonComponent.networkMonitorProvider.get();
    }

    @Override
    public final void inject(CallingActivity callingActivity) {
        callingActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
        // The field names differ from the provider names: callManager is filled from
        // adsHelperProvider and contactRepo from adLoaderProvider, so follow the providers when
        // tracing the concrete types.
        callingActivity.callManager = this.singletonComponent.adsHelperProvider.get();
        callingActivity.contactRepo = this.singletonComponent.adLoaderProvider.get();
        callingActivity.syncCallLogs = provideSettingsRepository();
    }

    @Override
    public final void inject(LanguageActivity languageActivity) {
        languageActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
        // LanguageAdapter needs only the preferences, which are fetched separately from the prefs
        // field.
        languageActivity.languageAdapter = new LanguageAdapter(this.singletonComponent.appPreferencesProvider.get());
        languageActivity.permissionManager = this.singletonComponent.repositoryCacheProvider.get();
        provideContactsProvider();
    }

    @Override
    public final void inject(TutorialActivity tutorialActivity) {
        tutorialActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
        tutorialActivity.tutorialAdapter = new TutorialAdapter();
        tutorialActivity.permissionManager = this.singletonComponent.repositoryCacheProvider.get();
        provideContactsProvider();
        new SettingsDialogFragment();
    }

    @Override
    public final void inject(SearchActivity searchActivity) {
        searchActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
        // A fresh SearchAdapter with its own DialerIntents and four use cases, so nothing in it is
        // shared with MainActivity's adapter.
        searchActivity.searchAdapter = provideSearchAdapter();
        searchActivity.contactDao = this.singletonComponent.blockDaoProvider.get();
        searchActivity.callLogDao = this.singletonComponent.callLogDaoProvider.get();
    }

    @Override
    public final void inject(OpenAdActivity openAdActivity) {
        openAdActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
    }

    @Override
    public final void inject(BlockActivity blockActivity) {
        blockActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
        // blockAddressDao comes from primaryDaoProvider, not blockDaoProvider, which other screens
        // use for contactDao.
        blockActivity.blockAddressDao = this.singletonComponent.primaryDaoProvider.get();
        // The adapter wraps a new BlockAddressesSyncUseCase built from the contact repository, ad
        // cache and ad loader providers.
        blockActivity.blockAddressAdapter = new BlockAddressAdapter(provideBlockRepository());
    }

    @Override
    public final void inject(HistoryActivity historyActivity) {
        historyActivity.prefs = this.singletonComponent.appPreferencesProvider.get();
        // Takes the same seven arguments as SearchAdapter. The five provide calls each construct
        // new objects, so this one statement creates one DialerIntents and four use cases.
        historyActivity.callLogAdapter = new CallLogAdapter(this.singletonComponent.contextProvider.get(), this.singletonComponent.appPreferencesProvider.get(), provideContactsProvider(), provideCallRepository(), provideSearchRepository(), provideHistoryRepository(), provideBlockRepository());
        historyActivity.callLogDao = this.singletonComponent.callLogDaoProvider.get();
    }

    /**
     * Wraps the context and a newly built DialerIntents in an AddressesDialog.Config; each call
     * returns a new dialog.
     */
    public final AddressesDialog provideAddressesDialog() {
        return new AddressesDialog(new AddressesDialog.Config(this.singletonComponent.contextProvider.get(), provideContactsProvider()));
    }

    /**
     * Returns a new BlockNumbersUseCase built from the contactRepositoryProvider, adCacheProvider
     * and adLoaderProvider values; the result is not kept, so each caller gets its own instance.
     */
    public final BlockNumbersUseCase provideHistoryRepository() {
        return new BlockNumbersUseCase(this.singletonComponent.contactRepositoryProvider.get(), this.singletonComponent.adCacheProvider.get(), this.singletonComponent.adLoaderProvider.get());
    }

    /**
     * Builds a new CallLogUseCase from the repository cache, ad cache and ad loader;
     * provideSearchRepository passes the same three inputs to a different use case.
     */
    public final CallLogUseCase provideCallRepository() {
        return new CallLogUseCase(this.singletonComponent.repositoryCacheProvider.get(), this.singletonComponent.adCacheProvider.get(), this.singletonComponent.adLoaderProvider.get());
    }

    /**
     * Takes the same three inputs as provideHistoryRepository but returns a
     * BlockAddressesSyncUseCase.
     */
    public final BlockAddressesSyncUseCase provideBlockRepository() {
        return new BlockAddressesSyncUseCase(this.singletonComponent.contactRepositoryProvider.get(), this.singletonComponent.adCacheProvider.get(), this.singletonComponent.adLoaderProvider.get());
    }

    /**
     * Builds a new PermissionSyncUseCase from the same inputs as provideCallRepository.
     */
    public final PermissionSyncUseCase provideSearchRepository() {
        return new PermissionSyncUseCase(this.singletonComponent.repositoryCacheProvider.get(), this.singletonComponent.adCacheProvider.get(), this.singletonComponent.adLoaderProvider.get());
    }

    /**
     * DialerIntents is built from the context, preferences and repository cache. Screens,
     * adapters, the addresses dialog and the fragment component all obtain it here, each with a
     * new instance.
     */
    public final DialerIntents provideContactsProvider() {
        return new DialerIntents(this.singletonComponent.contextProvider.get(), this.singletonComponent.appPreferencesProvider.get(), this.singletonComponent.repositoryCacheProvider.get());
    }

    /**
     * Assembles a SearchAdapter from the context, the preferences and five new helpers, passed in
     * the order contacts, call, search, history, block; the same order appears for the call-log
     * adapters.
     */
    public final SearchAdapter provideSearchAdapter() {
        return new SearchAdapter(this.singletonComponent.contextProvider.get(), this.singletonComponent.appPreferencesProvider.get(), provideContactsProvider(), provideCallRepository(), provideSearchRepository(), provideHistoryRepository(), provideBlockRepository());
    }

    /**
     * Wraps the adCacheProvider value in a new CallLogSyncUseCase for every caller.
     */
    public final CallLogSyncUseCase provideSettingsRepository() {
        return new CallLogSyncUseCase(this.singletonComponent.adCacheProvider.get());
    }

    @Override
    public final void handle(MainActivity mainActivity) {
        inject(mainActivity);
    }

    @Override
    public final void injectBlockActivity(BlockActivity blockActivity) {
        inject(blockActivity);
    }

    public ActivityComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ViewComponentBuilder g() {
        return new ViewComponentImpl(this.singletonComponent, this.retainedComponent, this.activityComponent);
    }

    @Override
    public final FragmentComponentBuilder l() {
        return new FragmentBuilder(this.singletonComponent, this.retainedComponent, this.activityComponent);
    }
}
