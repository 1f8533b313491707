/*
 * Holds the app-wide dependency graph as 21 provider fields, each paired in the constructor with
 * an integer id. SwitchingProvider.get switches on those same ids to build each object, and it
 * pulls that object's own dependencies from sibling provider fields on the same component.
 * configure is the step used at app start to hand App its PreferenceStore. The a and d methods
 * pass this component on to the service and activity-retained builders.
 */
package app.dialer;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.data.db.AppDatabase;

import app.repository.CallLogSource;
import app.repository.ContactSource;
import telecom.CallManager;
import app.calls.CallLogRepository;
import app.calls.ContactSync;
import app.calllog.BlockAddressDao;
import app.calllog.CallLogQueryDao;
import app.calllog.ItemDao;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.helper.ContextHelper;
import app.network.NetworkMonitor;
import app.preferences.PreferenceStore;
import app.manager.BlockList;
import app.manager.ProviderQueries;
import app.manager.RepositoryCache;
import app.manager.SettingsRepository;
import app.telephony.BlockListManager;
import app.telephony.ContactsQuery;
import app.telephony.ContextHolder;
import app.telephony.Manager;
import app.telephony.PermissionChecker;
import app.theme.ConfigRepository;
import app.theme.ThemeColors;
import app.theme.TypefaceLoader;

import androidx.room.Room;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class SingletonComponent extends ApplicationComponent {
            /**
             * Stored from the constructor argument; the Context handed out by id 3 comes from
             * App.Companion.getInstance() instead.
             */
            public final ApplicationContextModule appContextModule;
  /**
   * Self reference passed to the service and activity-retained builders so that child components
   * reach these providers.
   */
  public final SingletonComponent singletonC = this;

  /**
   * Each provider field below is typed gg.a_2 and gets an id in the constructor; contextProvider,
   * for example, gets 3, which SwitchingProvider.get answers with the App instance. Several field
   * names differ from what their id builds: adCacheProvider gets 8, a CallLogRepository, and
   * settingsRepositoryProvider gets 16, a ContextHolder.
   */
  public gg.a_2<Context> contextProvider;
      public gg.a_2<SharedPreferences> sharedPreferencesProvider;
      public gg.a_2<RxSharedPreferences> rxPreferencesProvider;
      public gg.a_2<PreferenceStore> appPreferencesProvider;
      public gg.a_2<AppDatabase> appDatabaseProvider;
      public gg.a_2<BlockAddressDao> primaryDaoProvider;
      public gg.a_2<ContextHelper> contextHelperProvider;
      public gg.a_2<BlockList> contactRepositoryProvider;
      public gg.a_2<RepositoryCache> repositoryCacheProvider;
      public gg.a_2<ProviderQueries> callLogRepositoryProvider;
      public gg.a_2<ItemDao> callLogDaoProvider;
      public gg.a_2<CallLogQueryDao> blockDaoProvider;
      public gg.a_2<CallLogSource> adCacheProvider;
      public gg.a_2<ContactSource> adLoaderProvider;
      public gg.a_2<CallManager> adsHelperProvider;
      public gg.a_2<NetworkMonitor> networkMonitorProvider;
      public gg.a_2<SettingsRepository> settingsRepositoryProvider;
      public gg.a_2<TypefaceLoader> dialogManagerProvider;
      public gg.a_2<ConfigRepository> configRepositoryProvider;
      public gg.a_2<Manager> managerProvider;
      public gg.a_2<Manager> managerStoreProvider;

  public SingletonComponent(
      ApplicationContextModule appContextModule) {

    this.appContextModule = appContextModule;
          // Each of the 21 fields gets a distinct id from 0 to 20, matching the 21 cases of
          // SwitchingProvider.get.
          this.contextProvider = androidx.activity.n_2.b(this, 3);
          this.sharedPreferencesProvider = androidx.activity.n_2.b(this, 2);
          this.rxPreferencesProvider = androidx.activity.n_2.b(this, 1);
          this.appPreferencesProvider = androidx.activity.n_2.b(this, 0);
          this.appDatabaseProvider = androidx.activity.n_2.b(this, 5);
          this.primaryDaoProvider = androidx.activity.n_2.b(this, 4);
          this.contextHelperProvider = androidx.activity.n_2.b(this, 7);
          this.contactRepositoryProvider = androidx.activity.n_2.b(this, 6);
          this.repositoryCacheProvider = androidx.activity.n_2.b(this, 10);
          this.callLogRepositoryProvider = androidx.activity.n_2.b(this, 9);
          this.callLogDaoProvider = androidx.activity.n_2.b(this, 11);
          this.blockDaoProvider = androidx.activity.n_2.b(this, 12);
          this.adCacheProvider = androidx.activity.n_2.b(this, 8);
          this.adLoaderProvider = androidx.activity.n_2.b(this, 13);
          this.adsHelperProvider = androidx.activity.n_2.b(this, 14);
          this.networkMonitorProvider = androidx.activity.n_2.b(this, 15);
          this.settingsRepositoryProvider = androidx.activity.n_2.b(this, 16);
          this.dialogManagerProvider = androidx.activity.n_2.b(this, 18);
          this.configRepositoryProvider = androidx.activity.n_2.b(this, 17);
          this.managerProvider = androidx.activity.n_2.b(this, 20);
          this.managerStoreProvider = androidx.activity.n_2.b(this, 19);
  }

  @Override
  public final void configure(App app) {
        // Called from BaseApplication.onCreate; resolving id 0 walks the chain 0, 1, 2, 3:
        // PreferenceStore needs RxSharedPreferences, which wraps the default SharedPreferences,
        // which needs the App context.
        app.prefs = appPreferencesProvider.get();
  }

  @Override
  public final ServiceComponentBuilder a() {
    return new ServiceBuilder(singletonC);
  }

  @Override
  public final ActivityRetainedComponentBuilder d() {
    return new ActivityRetainedBuilder(singletonC);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final Set<Boolean> c() {
    // Always an empty set; this component contributes no entries here.
    return Collections.emptySet();
  }

    /**
     * Implements gg.a_2 with the owning component and an id; get builds a fresh object for that id
     * on each call, and this class caches nothing itself.
     */
    public static final class SwitchingProvider<T> implements gg.a_2<T> {
    public final SingletonComponent singletonC;

    public final int id;

    public SwitchingProvider(SingletonComponent singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final T get() {
      // Dependencies come from singletonC's provider fields, so each case relies on those fields
      // being set, and the constructor sets all 21.
      switch (id) {
        case 0: // PreferenceStore
                                                return (T) new PreferenceStore(singletonC.rxPreferencesProvider.get(), new ThemeColors(singletonC.contextProvider.get()));

        case 1: // RxPreferences
                                                return (T) RxSharedPreferences.create(singletonC.sharedPreferencesProvider.get());

        case 2: // SharedPreferences
                                                return (T) PreferenceManager.getDefaultSharedPreferences(singletonC.contextProvider.get());

        case 3: // Context
                                                return (T) App.Companion.getInstance();

        case 4: // BlockAddressDao
                                                // requireNonNull turns a null DAO from AppDatabase
                                                // into a NullPointerException carrying this message;
                                                // cases 11 and 12 do the same.
                                                return (T) Objects.requireNonNull(singletonC.appDatabaseProvider.get().blockAddressDao(), "Cannot return null from a non-@Nullable @Provides method");

        // Opens the Room database file App_database; allowMainThreadQueries lets DAO calls run on
        // the UI thread, and fallbackToDestructiveMigration drops and recreates the tables, losing
        // stored rows, when the schema version changes without a migration.
        case 5: // AppDatabase
                                                {
                                                  // Builds the app database
                                                  return (T) Room.databaseBuilder(singletonC.contextProvider.get(), AppDatabase.class, "App_database").allowMainThreadQueries().fallbackToDestructiveMigration().build();
                                                }

        case 6: // BlockListManager
                                                // Fills the BlockList-typed
                                                // contactRepositoryProvider with a BlockListManager
                                                // built from the BlockAddressDao (id 4) and the
                                                // ContextHelper (id 7).
                                                return (T) new BlockListManager(singletonC.primaryDaoProvider.get(), singletonC.contextHelperProvider.get());

        case 7: // ContextHelper
                                                return (T) new ContextHelper(singletonC.contextProvider.get());

        case 8: // CallLogRepository
                                                // Draws on ids 9, 11, 7, 12 and 4; the DAO ids reach
                                                // the database through appDatabaseProvider (id 5).
                                                return (T) new CallLogRepository(singletonC.callLogRepositoryProvider.get(), singletonC.callLogDaoProvider.get(), singletonC.contextHelperProvider.get(), singletonC.blockDaoProvider.get(), singletonC.primaryDaoProvider.get());

        case 9: // ContactsQuery
                                                return (T) new ContactsQuery(singletonC.repositoryCacheProvider.get(), singletonC.contextProvider.get());

        case 10: // PermissionChecker
                                                return (T) new PermissionChecker(singletonC.contextProvider.get());

        case 11: // ItemDao
                                                return (T) Objects.requireNonNull(singletonC.appDatabaseProvider.get().itemDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 12: // CallLogQueryDao
                                                return (T) Objects.requireNonNull(singletonC.appDatabaseProvider.get().callLogQueryDao(), "Cannot return null from a non-@Nullable @Provides method");

        case 13: // ContactSync
                                                // Uses the same ContactsQuery, CallLogQueryDao,
                                                // ContextHelper and BlockAddressDao providers as
                                                // case 8, plus the context.
                                                return (T) new ContactSync(singletonC.contextProvider.get(), singletonC.callLogRepositoryProvider.get(), singletonC.blockDaoProvider.get(), singletonC.contextHelperProvider.get(), singletonC.primaryDaoProvider.get());

        case 14: // CallManager
                                                return (T) new CallManager();

        case 15: // NetworkMonitor
                                                return (T) new NetworkMonitor(singletonC.contextProvider.get());

        case 16: // SettingsRepository
                                                return (T) new ContextHolder(singletonC.contextProvider.get());

        case 17: // ConfigRepository
                                                // Combines the PreferenceStore (id 0), a new
                                                // ThemeColors over the context and the
                                                // TypefaceLoader (id 18); TextViewInjector hands
                                                // this to every themed text view.
                                                return (T) new ConfigRepository(singletonC.appPreferencesProvider.get(), new ThemeColors(singletonC.contextProvider.get()), singletonC.dialogManagerProvider.get());

        case 18: // TypefaceLoader
                                                return (T) new TypefaceLoader(singletonC.contextProvider.get());

        case 19: // ManagerStore
                                                // Builds nothing itself and returns whatever
                                                // managerProvider (id 20) yields, so both Manager
                                                // fields resolve to Manager objects from case 20.
                                                return (T) singletonC.managerProvider.get();

        case 20: // Manager
                                                // Manager needs the context, the PreferenceStore and
                                                // the NetworkMonitor from id 15.
                                                return (T) new Manager(singletonC.contextProvider.get(), singletonC.appPreferencesProvider.get(), singletonC.networkMonitorProvider.get());

        // Any id outside 0 to 20 throws an AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }

}
