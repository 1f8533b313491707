/*
 * Shows the favorites screen: a header, starred contacts and frequent contacts in one
 * RecyclerView. ComponentFragment.onAttach fills the public dependency fields, and each getter
 * throws if it is read before that. onViewCreatedReady binds the adapter to the shared default
 * items and observes starred contacts. onResume then subscribes six lifecycle-scoped streams:
 * merged repository states, contact state, three adapter click streams and the addresses dialog
 * clicks. onActivityResult hands addresses picked under request code 2 to markFavorites.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import animation.AnimationUtils;

import app.calllog.CallLogQueryDao;

import app.calllog2.CallLogUseCase;
import app.calllog2.HttpRequestSender;
import app.calllog2.UseCase;

import kotlin.jvm.internal.Intrinsics;

import clicks.ItemClickConsumer;

import com.basic.common.widget.scroll.LsRecyclerView;

import consumers.ActionConsumer;
import app.callback.ReportSetup;

import contracts.ContractDefaults;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dialer.DialerIntents;

import dialog.AddressesDialog;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import observers.ConsumerObserver;


import app.manager.RepositoryCache;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import app.repository.CallLogSource;
import app.repository.ContactSource;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import scoped.ObservableScopeConverter;
import scoped.ScopeConverter;
import scoped.ScopedObserver;

import scopes.ScopeConverters;

import app.ui2.SimpleListAdapter;

import app.util.ExceptionHelper;

/**
 * The list always has three rows from defaultItems: header at 0, contacts at 1, frequent at 2.
 * SetContactsAction and SetFrequentAction depend on those indexes.
 */
public final class FavoritesFragment
  extends ComponentFragment
{
  public static final int COMPANION = 0;
  public static final int INITIAL_STATE = COMPANION;
  /**
   * Caches views by id. Cleared in onDestroyView() and onResumed() so lookups search the current root again.
   */
  public LinkedHashMap _$_findViewCache = new LinkedHashMap();
  public RepositoryCache permissionManager;
  public CallLogUseCase markFavorites;
  public ContactSource contactRepo;
  public CallLogSource callLogRepo;
  public CallLogQueryDao contactDao;
  public AddressesDialog addressesDialog;
  public DialerIntents navigator;
  public FavoritesAdapter favoriteItemAdapter;
  /**
   * Built on first access by Defaults. The same list instance is given to the adapter and changed
   * in place by SetContactsAction.
   */
  public final Lazy defaultItems;
  
  public FavoritesFragment()
  {
    super();
    Defaults defaults = Defaults.INSTANCE;
    defaultItems = LazyKt.lazy(defaults);
  }
  
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Acts only for request code 2 with RESULT_OK (-1) and an intent that carries the addresses
    // extra; any other result goes to super only.
    if ((requestCode == 2) && (resultCode == -1) && (data != null) && (data.hasExtra("addresses")))
    {
      ArrayList<String> addresses = data.getStringArrayListExtra("addresses");
      // An extra that is present but reads as null becomes an empty list, so the use case still
      // runs.
      if (addresses == null) {
        addresses = new ArrayList<>();
      }
      CallLogUseCase useCase = markFavorites;
      if (useCase == null)
      {
        // Reaching here before injection throws UninitializedPropertyAccessException; the throw
        // null line runs only if that call returns, which it does not.
        Intrinsics.throwUninitializedProperty("markFavorites");
        throw null;
      }
      UseCase.executeDefault(useCase, addresses, null, 2, null);
    }
  }
  
  @Override
  public final void onResume()
  {
    // Merges the three BehaviorSubjects that CallLogObserver checks. Each one replays its latest
    // value on subscribe, so up to three items arrive at once.
    Observable merged = Observable.merge((List) CollectionsKt.listOfNotNull(new BehaviorSubject[] { getCallLogRepo().stateSubject(), getCallLogRepo().syncStateSubject(), getContactRepo().stateSubject() }));
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Scheduler scheduler = ContractDefaults.defaultPermissionsContract;
    Objects.requireNonNull(unit, "unit is null");
    Objects.requireNonNull(scheduler, "scheduler is null");
    // Debounce emits only after 300 ms with no new state and keeps just the last one: states at 0,
    // 100 and 250 ms produce one delivery at 550 ms. observeOn then moves delivery to the main
    // thread, which the LiveData.observe call in CallLogObserver requires.
    Observable timed = merged.debounce(300, unit, scheduler).observeOn(AndroidSchedulers.mainThread());
    Scheduler mainThread = AndroidSchedulers.mainThread();
    ObservableSource states = timed.subscribeOn(mainThread);
    Lifecycle stateLifecycle = getLifecycle();
    // The scope is derived from the fragment lifecycle, and ScopedObserver ties the subscription
    // to it.
    ObservableScopeConverter stateConverter = (ObservableScopeConverter)ScopeConverters.from(new com.uber.autodispose.android.lifecycle.a_2(stateLifecycle));
    CallLogObserver callLogObserver = new CallLogObserver(this);
    CompletableSource stateScope = stateConverter.scope;
    ConsumerObserver stateObserver = new ConsumerObserver(callLogObserver);
    Objects.requireNonNull(stateObserver, "observer is null");
    try
    {
      // A NullPointerException passes through unchanged; any other Throwable is wrapped by
      // ExceptionHelper.createNpe and thrown. The same pattern repeats for each subscription
      // below.
      states.subscribe(new ScopedObserver(stateScope, stateObserver));
    }
    catch (NullPointerException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw ExceptionHelper.createNpe(e, e, "Actually not, but can't throw other exceptions due to RS", e);
    }
    // Every contact-state value goes to ReportSetup.INSTANCE.
    ObservableSource contactStates = getContactRepo().stateSubject();
    Lifecycle contactLifecycle = getLifecycle();
    ScopeConverter contactConverter = ScopeConverters.from(new com.uber.autodispose.android.lifecycle.a_2(contactLifecycle));
    Objects.requireNonNull(contactStates);
    ObservableScopeConverter contactScopeConverter = (ObservableScopeConverter)contactConverter;
    ReportSetup reportSetup = ReportSetup.INSTANCE;
    CompletableSource contactScope = contactScopeConverter.scope;
    ConsumerObserver contactObserver = new ConsumerObserver(reportSetup);
    Objects.requireNonNull(contactObserver, "observer is null");
    try
    {
      contactStates.subscribe(new ScopedObserver(contactScope, contactObserver));
    }
    catch (NullPointerException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw ExceptionHelper.createNpe(e, e, "Actually not, but can't throw other exceptions due to RS", e);
    }
    // Item clicks from the favorites binder go to ItemClickConsumer.
    ObservableSource itemClicks = getFavoriteItemAdapter().favoriteBinder.clicks;
    Lifecycle itemLifecycle = getLifecycle();
    ScopeConverter itemConverter = ScopeConverters.from(new com.uber.autodispose.android.lifecycle.a_2(itemLifecycle));
    Objects.requireNonNull(itemClicks);
    ObservableScopeConverter itemScopeConverter = (ObservableScopeConverter)itemConverter;
    ItemClickConsumer itemClickConsumer = new ItemClickConsumer(this);
    CompletableSource itemScope = itemScopeConverter.scope;
    ConsumerObserver itemObserver = new ConsumerObserver(itemClickConsumer);
    Objects.requireNonNull(itemObserver, "observer is null");
    try
    {
      itemClicks.subscribe(new ScopedObserver(itemScope, itemObserver));
    }
    catch (NullPointerException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw ExceptionHelper.createNpe(e, e, "Actually not, but can't throw other exceptions due to RS", e);
    }
    // Call clicks from the frequent list deliver ContactEntry values to FavoritesCallbacks.accept,
    // which dials or shows the addresses dialog.
    ObservableSource callClicks = getFavoriteItemAdapter().frequentAdapter.callClicks;
    Lifecycle callLifecycle = getLifecycle();
    ScopeConverter callConverter = ScopeConverters.from(new com.uber.autodispose.android.lifecycle.a_2(callLifecycle));
    Objects.requireNonNull(callClicks);
    ObservableScopeConverter callScopeConverter = (ObservableScopeConverter)callConverter;
    FavoritesCallbacks callbacks = new FavoritesCallbacks(this);
    CompletableSource callScope = callScopeConverter.scope;
    ConsumerObserver callObserver = new ConsumerObserver(callbacks);
    Objects.requireNonNull(callObserver, "observer is null");
    try
    {
      callClicks.subscribe(new ScopedObserver(callScope, callObserver));
    }
    catch (NullPointerException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw ExceptionHelper.createNpe(e, e, "Actually not, but can't throw other exceptions due to RS", e);
    }
    // Adapter-level clicks go to ActionConsumer, built with this fragment.
    ObservableSource actionClicks = getFavoriteItemAdapter().clicks;
    Lifecycle actionLifecycle = getLifecycle();
    ScopeConverter actionConverter = ScopeConverters.from(new com.uber.autodispose.android.lifecycle.a_2(actionLifecycle));
    Objects.requireNonNull(actionClicks);
    ObservableScopeConverter actionScopeConverter = (ObservableScopeConverter)actionConverter;
    ActionConsumer actionConsumer = new ActionConsumer(this, 2);
    CompletableSource actionScope = actionScopeConverter.scope;
    ConsumerObserver actionObserver = new ConsumerObserver(actionConsumer);
    Objects.requireNonNull(actionObserver, "observer is null");
    try
    {
      actionClicks.subscribe(new ScopedObserver(actionScope, actionObserver));
    }
    catch (NullPointerException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw ExceptionHelper.createNpe(e, e, "Actually not, but can't throw other exceptions due to RS", e);
    }
    // Clicks in the addresses dialog go to HttpRequestSender, built with this fragment.
    ObservableSource addressClicks = getAddressesDialog().adapter.clicks;
    Lifecycle addressLifecycle = getLifecycle();
    ScopeConverter addressConverter = ScopeConverters.from(new com.uber.autodispose.android.lifecycle.a_2(addressLifecycle));
    Objects.requireNonNull(addressClicks);
    ObservableScopeConverter addressScopeConverter = (ObservableScopeConverter)addressConverter;
    HttpRequestSender addressConsumer = new HttpRequestSender(this, 1);
    CompletableSource addressScope = addressScopeConverter.scope;
    ConsumerObserver addressObserver = new ConsumerObserver(addressConsumer);
    Objects.requireNonNull(addressObserver, "observer is null");
    try
    {
      addressClicks.subscribe(new ScopedObserver(addressScope, addressObserver));
    }
    catch (NullPointerException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw ExceptionHelper.createNpe(e, e, "Actually not, but can't throw other exceptions due to RS", e);
    }
    // super.onResume runs only after all six subscriptions are made.
    super.onResume();
  }
  
  @Override
  public final void onViewCreatedReady()
  {
    LinkedHashMap cache = _$_findViewCache;
    Integer key = Integer.valueOf(R.id.recyclerView);
    // Looks for the RecyclerView in the cache first and stores a view once it is found; a miss is
    // not cached.
    View view = (View)cache.get(key);
    if (view == null)
    {
      View root = getView();
      if (root != null)
      {
        view = root.findViewById(R.id.recyclerView);
        if (view != null) {
          cache.put(key, view);
        } else {
          view = null;
        }
      }
      else
      {
        view = null;
      }
    }
    // Requires a created view that contains R.id.recyclerView; otherwise view is null and
    // setAdapter throws NullPointerException.
    LsRecyclerView recyclerView = (LsRecyclerView)view;
    SimpleListAdapter adapter = getFavoriteItemAdapter();
    List items = (List)defaultItems.getValue();
    Intrinsics.checkNotNullParameter(items, "value");
    // Assigned by reference, so later in-place changes to defaultItems appear after the matching
    // notifyItemChanged.
    if (adapter.items != items) {
      adapter.items = items;
    }
    recyclerView.setAdapter(adapter);
    recyclerView.setItemAnimator(AnimationUtils.create());
    // Starred contacts are observed with the view lifecycle owner, so the ListObserver is removed
    // together with the view.
    getContactDao().observeStarred(true).observe(getViewLifecycleOwner(), new ListObserver(this, 0));
  }
  
  @Override
  public final void onDestroyView()
  {
    super.onDestroyView();
    // Drops cached views after super.onDestroyView().
    _$_findViewCache.clear();
  }
  
  @Override
  public final void onResumed()
  {
    _$_findViewCache.clear();
  }
  
  public final AddressesDialog getAddressesDialog()
  {
    // Every getter follows one rule: a null field means injection has not run, and
    // Intrinsics.throwUninitializedProperty throws UninitializedPropertyAccessException naming
    // that field.
    AddressesDialog dialog = addressesDialog;
    if (dialog == null)
    {
      Intrinsics.throwUninitializedProperty("addressesDialog");
      throw null;
    }
    return dialog;
  }
  
  /**
   * Provides the two call-log subjects used by onResume and CallLogObserver.
   */
  public final CallLogSource getCallLogRepo()
  {
    CallLogSource repo = callLogRepo;
    if (repo == null)
    {
      Intrinsics.throwUninitializedProperty("callLogRepo");
      throw null;
    }
    return repo;
  }
  
  public final CallLogQueryDao getContactDao()
  {
    CallLogQueryDao dao = contactDao;
    if (dao == null)
    {
      Intrinsics.throwUninitializedProperty("contactDao");
      throw null;
    }
    return dao;
  }
  
  public final ContactSource getContactRepo()
  {
    ContactSource repo = contactRepo;
    if (repo == null)
    {
      Intrinsics.throwUninitializedProperty("contactRepo");
      throw null;
    }
    return repo;
  }
  
  /**
   * Also the source of the item, action and call click streams subscribed in onResume.
   */
  public final FavoritesAdapter getFavoriteItemAdapter()
  {
    FavoritesAdapter adapter = favoriteItemAdapter;
    if (adapter == null)
    {
      Intrinsics.throwUninitializedProperty("favoriteItemAdapter");
      throw null;
    }
    return adapter;
  }
  
  /**
   * Used by FavoritesCallbacks.accept to dial a contact's single number.
   */
  public final DialerIntents getNavigator()
  {
    DialerIntents intents = navigator;
    if (intents == null)
    {
      Intrinsics.throwUninitializedProperty("navigator");
      throw null;
    }
    return intents;
  }
  
  public final RepositoryCache getPermissionManager()
  {
    // Used by FavoritesCallbacks.accept to check, and if needed request, permissions before
    // dialing.
    RepositoryCache manager = permissionManager;
    if (manager == null)
    {
      Intrinsics.throwUninitializedProperty("permissionManager");
      throw null;
    }
    return manager;
  }
}
