/*
 * The main dialer screen. It holds three tabs in a pager that cannot be swiped, a search results
 * list, a keypad and a collapsible menu card. onCreate may first place a call from an incoming
 * ACTION_CALL intent. It then works through the default-dialer, contacts and call log permissions,
 * and the permission and activity results continue that chain. Keypad, text, result and menu
 * streams are bound to the lifecycle with autoDispose. showSearch, hideDialpad and closeSearch
 * animate the same views between three states, and onBackPressed picks among them using viewSearch
 * visibility, the address text and isSearchHidden.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main

import actions.BackspaceClickListener
import app.ads3.ConsentManager
import app.ads3.ObserverAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import animation.AnimationUtils
import app.callback.ContactListCallback
import callback.AnimationEndAction
import app.callback.DispatchCallback
import callback.ShowDialpadAction
import app.dialer.DeferredAction
import com.basic.common.widget.LsTextView
import com.basic.common.widget.scroll.LsRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import app.contacts.ui.ContactsFragment
import app.calllog.ItemDao
import app.calllog.CallLogQueryDao
import dialog.AddressesDialog
import app.extensions.dimenPx
import app.favorites.FavoritesFragment
import app.dialer.ui.AddContactClickListener
import app.dialer.ui.StartupCallbacks
import app.dialer.ui.BlockManagerClickListener
import app.dialer.ui.CallButtonClickListener
import app.dialer.ui.ClearAddressLongClickListener
import app.dialer.ui.DialpadClickListener
import app.dialer.ui.DispatchingClickListener
import home.FavoritesTabClickListener
import app.dialer.ui.HideViewRunnable
import app.dialer.ui.HiltBaseActivity
import app.dialer.ui.HistoryNavigationClickListener
import app.dialer.ui.KeypadNumberSupplier
import app.dialer.ui.MainClickListener
import app.dialer.ui.ConsentLoadCallback
import app.dialer.ui.ActivityResultObserver
import app.dialer.ui.MenuDestination
import app.dialer.ui.NavigationClickListener
import app.dialer.ui.NoOpClickListener
import app.dialer.ui.NoOpRunnable
import app.dialer.ui.PrivacyNavigationClickListener
import app.dialer.ui.RunnableDispatcher
import app.dialer.ui.ScrollStateListener
import app.dialer.ui.SearchAdapter
import app.dialer.ui.ResultObserver
import app.dialer.ui.DialerActionClickListener
import app.dialer.ui.SwitchToRecentTabListener
import app.dialer.ui.VideoCallClickListener
import app.calllog2.CallLogSyncUseCase
import app.calllog2.ContactSyncUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import listeners.EditSearchClickListener
import listeners.MoreMenuClickListener
import listeners.ViewBackgroundClickListener
import app.dialer.DialerIntents
import app.logging.AppLogger
import navigation.DialpadDownAction
import app.ui2.FragmentListPagerAdapter
import app.manager.RepositoryCache
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsKeypadView
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.NonSwipeViewPager
import app.recent.RecentFragment
import app.animation2.SmoothScrollToTopObserver
import java.util.concurrent.TimeUnit

class MainActivity : HiltBaseActivity() {
    companion object {
        const val DEFAULT_TAB = 0

        /** Read by the delayed new-call action. */
        @JvmField
        var instanceCount = 0
    }

    /** Set once the new-call delay has elapsed. */
    @JvmField
    var delayElapsed = false

    /**
     * Used only to check and request the default-dialer role and the call, contacts and call log
     * permissions.
     */
    @Inject
    lateinit var permissionManager: RepositoryCache

    /**
     * execute is called either alone or with a trailing lambda; in the lambda form, the lambda
     * starts the call log sync.
     */
    @Inject
    lateinit var syncContacts: ContactSyncUseCase

    @Inject
    lateinit var syncCallLogs: CallLogSyncUseCase

    /**
     * Only getAll().isEmpty() is read from this and callLogDao; if either table is empty, a full
     * sync starts in onCreate.
     */
    @Inject
    lateinit var contactDao: CallLogQueryDao

    @Inject
    lateinit var callLogDao: ItemDao

    /**
     * The three tab fragments are created lazily, once per activity instance, and added to the
     * pager in this order: index 0, 1, 2.
     */
    private val favoritesTab by lazy { FavoritesFragment() }
    private val recentsTab by lazy { RecentFragment() }
    private val contactsTab by lazy { ContactsFragment() }

    /**
     * Backs the search recyclerView; closeSearch and onBackPressed also call its updateTopMargin
     * with a pair of flags.
     */
    @Inject lateinit var searchAdapter: SearchAdapter

    @Inject
    lateinit var navigator: DialerIntents

    // Clicks of every keypad button, merged into one stream
    private val keypadClicks by lazy {
        // Only direct children of viewAllKeypad that are LsKeypadView are used; nested or other
        // views are skipped. Each key's viewClicks is mapped through KeypadNumberSupplier and all
        // streams are merged into one. With no matching children, the merge is empty and completes
        // at once.
        val viewAllKeypad = findViewById<ConstraintLayout>(R.id.viewAllKeypad)
        (0 until viewAllKeypad.childCount)
            .map { index -> viewAllKeypad.getChildAt(index) }
            .mapNotNull { it as? LsKeypadView }
            .map { keypad ->
                keypad.findViewById<RelativeLayout>(R.id.viewClicks)
                    .clicks()
                    .map(KeypadNumberSupplier(keypad))
            }
            .let { Observable.merge(it) }
    }

    /**
     * textChanges from rxbinding3 emits the current text on subscribe, then every edit; onCreate
     * debounces it to one value per second of quiet.
     */
    private val editAddressChanges by lazy {
        findViewById<LsTextView>(R.id.editAddress).textChanges()
    }
    @Inject lateinit var addressesDialog: AddressesDialog

    /**
     * A PublishSubject, so only items sent after the subscription in onCreate reach the observers;
     * earlier items are lost.
     */
    val menuClicks: Subject<MenuDestination> by lazy { PublishSubject.create<MenuDestination>() }

    /**
     * Starts true. closeSearch and onBackPressed read it to decide whether the dialpad must also
     * be slid away.
     */
    @JvmField
    var isSearchHidden: Boolean = true

    // Names the listeners and callbacks use for views and members of this screen.
    fun findViewCached(id: Int): View? = findViewById(id)

    /**
     * Returns the same injected instance as searchAdapter.
     */
    val resultsAdapter: SearchAdapter get() = searchAdapter

    /**
     * Read from the launch intent on first access and cached; a later intent change is not seen.
     */
    private val isNewCall by lazy { intent.getBooleanExtra("isNewCall", false) }

    val consentManager: ConsentManager by lazy {
        ConsentManager.getInstance(applicationContext)
    }

    /**
     * Collapses cardMenu by animating its width from 120sdp to 0 and its height to 0. Each end
     * callback makes viewBackground non-clickable again, so taps behind the closed menu stop
     * reaching its listener.
     */
    fun updateMenuSize() {
        AnimationUtils.animateValue(this,
            dimenPx(R.dimen._120sdp).toInt(), 0, {
                findViewById<CardView>(R.id.cardMenu).apply {
                    val layoutParams = layoutParams
                    layoutParams.width = it
                    this.layoutParams = layoutParams
                }
            }, {
                findViewById<ConstraintLayout>(R.id.viewBackground).isClickable = false
            })
        AnimationUtils.animateValue(this,
            dimenPx(if (consentManager.consentInformation.consentStatus == 3) R.dimen._105sdp else R.dimen._70sdp).toInt(), 0, {
                findViewById<CardView>(R.id.cardMenu).apply {
                    val layoutParams = layoutParams
                    layoutParams.height = it
                    this.layoutParams = layoutParams
                }
            }, {
                findViewById<ConstraintLayout>(R.id.viewBackground).isClickable = false
            })
    }

    /**
     * Leaves search mode. The top-margin update is guarded; a failure is only logged, so the
     * animations still run.
     */
    fun closeSearch() {

        try {
            searchAdapter.updateTopMargin(false to false)
        } catch (e: Exception) {
            AppLogger.log("Error: $e")
        }

        // With isSearchHidden true, only the search overlay is faded and slid up. cardSearch moves
        // by minus 70sdp and the empty view by minus 65sdp.
        if (isSearchHidden) {
            findViewById<View>(R.id.viewSearch).animate().alpha(0f).also {
                it.duration = 100
            }.withEndAction(HideViewRunnable(this, 0)).start()
            findViewById<CardView>(R.id.cardSearch).animate().translationY(
                -dimenPx(R.dimen._70sdp)
            ).also {
                it.duration = 250
            }.withEndAction(NoOpRunnable.INSTANCE).start()
            findViewById<LinearLayout>(R.id.viewEmptySearch).animate().translationY(
                -dimenPx(R.dimen._65sdp)
            ).also {
                it.duration = 250
            }.start()
        } else {
            findViewById<CardView>(R.id.cardSearch).animate().translationY(
                -dimenPx(R.dimen._70sdp)
            ).also {
                it.duration = 250
            }.start()
            findViewById<LinearLayout>(R.id.viewEmptySearch).animate().translationY(
                -dimenPx(R.dimen._65sdp)
            ).also {
                it.duration = 250
            }.start()
            findViewById<View>(R.id.viewSearch).animate().alpha(0f).also {
                it.duration = 100
            }.withEndAction(
                RunnableDispatcher(
                    this, 0
                )
            )
                .start()
            // The height is read when the animation starts; if the view has not been laid out, it
            // is 0 and the dialpad does not move.
            findViewById<View>(R.id.viewDialpad).animate().translationY(
                findViewById<View>(R.id.viewDialpad).height.toFloat()
            ).also {
                it.duration = 250
            }.withEndAction(
                AnimationEndAction(
                    this, 1
                )
            )
                .start()
            findViewById<View>(R.id.viewShadowDialpad).animate().translationY(
                findViewById<View>(R.id.viewDialpad).height.toFloat()
            ).also {
                it.duration = 250
            }
                .start()
        }
        // Runs in both branches and undoes the fade-out done in showSearch.
        findViewById<CardView>(R.id.cardSearchMain).animate().alpha(1f).also {
            it.duration = 250
        }.start()
    }

    /**
     * Four cases. First, search visible with empty text: closeSearch. Second, search visible with
     * text and the dialpad up (isSearchHidden false): only the dialpad is hidden. Third, search
     * not visible: the activity finishes. Fourth, search visible with text and isSearchHidden
     * true: closeSearch.
     */
    override fun onBackPressed() {
        if (findViewById<View>(R.id.viewSearch).isVisible && findViewById<LsTextView>(R.id.editAddress).text.isNullOrEmpty()) {
            closeSearch()
        } else if (findViewById<View>(R.id.viewSearch).isVisible && !isSearchHidden) {
            try {
                searchAdapter.updateTopMargin(true to true)
            } catch (e: Exception) {
                AppLogger.log("Error: $e")
            }
            hideDialpad()
        } else if (!findViewById<View>(R.id.viewSearch).isVisible) {
            finish()
        } else {
            closeSearch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Only handled with call permission and a TelecomManager; otherwise the call intent is
        // dropped silently. The call starts with speakerphone off. A recreated screen (saved
        // state) has already placed it.
        if (savedInstanceState == null && intent.action == Intent.ACTION_CALL) {
            // placeCall needs call permission, so the call intent is only acted on after this
            // check.
            if (permissionManager.hasCallPermission()) {
                // The safe cast gives null instead of throwing if the service is missing or of
                // another type.
                val telecomManager = getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
                if (telecomManager != null) {
                    val uri: Uri? = intent.data
                    // The map entries are copied into a Bundle of booleans, so this one key is set
                    // to false.
                    val extras = mapOf("android.telecom.extra.START_CALL_WITH_SPEAKERPHONE" to false)

                    telecomManager.placeCall(uri, Bundle().apply {
                        extras.forEach { (k, v) -> putBoolean(k, v) }
                    })
                }
            }
        }

        // Ask for the default dialer role first, then the contacts and call log permissions
        if (!permissionManager.isDefaultDialer()) {
            // Only one request runs per onCreate. The rest of the chain continues in
            // onActivityResult and onRequestPermissionsResult.
            navigator.requestDefaultDialer(this)
        } else if (!permissionManager.hasContactsPermission()) {
            permissionManager.requestContactsPermission(this)
        } else if (!permissionManager.hasCallLogPermission()) {
            permissionManager.requestCallLogPermission(this)
        } else {
            // Syncs only when at least one table is empty. With both filled, nothing runs here,
            // though the later contacts sync in onCreate still may.
            if (contactDao.getAll().isEmpty() || callLogDao.getAll().isEmpty()) {
                syncContacts.execute(Unit) {
                    syncCallLogs.execute(CallLogSyncUseCase.SyncParams(0, 50, true))
                }
            }
        }

        if (isNewCall) {
            // Runs DeferredAction about one second after onCreate, on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(DeferredAction(this, 1), 1000)
        }

        findViewById<NonSwipeViewPager>(R.id.viewPager).apply {
            this.adapter = FragmentListPagerAdapter(supportFragmentManager).apply {
                fragments.addAll(arrayOf(favoritesTab, recentsTab, contactsTab))
            }
            // With three pages, a limit of 3 keeps every tab's fragment alive while switching
            // tabs.
            offscreenPageLimit = 3
        }

        findViewById<LsRecyclerView>(R.id.recyclerView).let { recyclerView ->
            recyclerView.adapter = searchAdapter.apply {
                // The observer is given the list so it can act when the adapter's data changes.
                registerAdapterDataObserver(SmoothScrollToTopObserver(findViewById<LsRecyclerView>(R.id.recyclerView)))
                // The view shown by the adapter when there are no results; closeSearch and
                // hideDialpad also slide it.
                emptyView = findViewById<LinearLayout>(R.id.viewEmptySearch)
            }
            recyclerView.itemAnimator = AnimationUtils.defaultItemAnimator()
        }

        // The tab is re-selected only when its value actually changes. autoDisposable(scope()) in
        // onCreate disposes every subscription here in onDestroy.
        prefs.lastedTabIndex.asObservable()
            .distinctUntilChanged()
            .autoDispose(scope())
            .subscribe(ObserverAdapter(this, 1))

        // Every digit press from any key arrives here as one merged stream.
        keypadClicks
            .autoDispose(scope())
            .subscribe(DispatchCallback(this, 3))

        // debounce runs its timer off the main thread, so observeOn brings results back to it. For
        // example, typing 1, 2, 3 quickly gives one emission with 123, one second after the last
        // key.
        editAddressChanges
            .debounce(1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope())
            .subscribe(ContactListCallback(this, 1))

        // Taps on search results.
        searchAdapter.clicks
            .autoDispose(scope())
            .subscribe(ResultObserver(this, 0))

        // Taps on the addresses dialog's entries.
        addressesDialog.adapter.clicks
            .autoDispose(scope())
            .subscribe(StartupCallbacks(this))

        menuClicks
            .doOnNext(ActivityResultObserver(this))
            .debounce(250, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope())
            .subscribe(ConsentLoadCallback(this))

        // Runs whatever branch the permission chain took above. An exception is only logged so the
        // listener setup below still happens.
        try {
            if (permissionManager.hasContactsPermission()) {
                syncContacts.execute(Unit)
            }
        } catch (e: Exception) {
            AppLogger.log("Error: $e")
        }

        findViewById<LsTextView>(R.id.textSearch).setOnClickListener(NavigationClickListener(this, 0))
        findViewById<AppCompatImageView>(R.id.moreMenu).setOnClickListener(MoreMenuClickListener(this, 1))
        findViewById<ConstraintLayout>(R.id.viewBackground).apply {
            setOnClickListener(ViewBackgroundClickListener(this@MainActivity, 1))
            // Off at start; it is meant to take clicks only while the menu is open.
            isClickable = false
        }
        findViewById<LsTextView>(R.id.viewBlockManager).setOnClickListener(BlockManagerClickListener(this))
        findViewById<LsTextView>(R.id.viewCallHistory).setOnClickListener(HistoryNavigationClickListener(this))
        findViewById<LsTextView>(R.id.viewPrivacySettings).setOnClickListener(PrivacyNavigationClickListener(this))
        findViewById<RelativeLayout>(R.id.viewTab1).setOnClickListener(FavoritesTabClickListener(this))
        findViewById<RelativeLayout>(R.id.viewTab2).setOnClickListener(SwitchToRecentTabListener(this))
        findViewById<RelativeLayout>(R.id.viewTab3).setOnClickListener(DialpadClickListener(this, 0))
        // Keypad and call button use touch listeners, so they get raw touch events instead of
        // plain clicks.
        findViewById<ConstraintLayout>(R.id.viewKeypad).setOnTouchListener(MainClickListener(this))
        // The more icon swallows clicks without acting.
        findViewById<AppCompatImageView>(R.id.more).setOnClickListener(NoOpClickListener.INSTANCE)
        findViewById<AppCompatImageView>(R.id.backspace).setOnClickListener(BackspaceClickListener(this, 1))
        // A short press and a long press on backspace have separate handlers.
        findViewById<AppCompatImageView>(R.id.backspace).setOnLongClickListener(ClearAddressLongClickListener(this))
        findViewById<LsRecyclerView>(R.id.recyclerView).addOnScrollListener(ScrollStateListener(this))
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener(DispatchingClickListener(this, 0))
        findViewById<LinearLayout>(R.id.viewAdd).setOnClickListener(AddContactClickListener(this))
        findViewById<LinearLayout>(R.id.viewMessage).setOnClickListener(DialerActionClickListener(this, 0))
        findViewById<LinearLayout>(R.id.viewVideoCall).setOnClickListener(VideoCallClickListener(this))
        findViewById<ConstraintLayout>(R.id.viewCall).setOnTouchListener(CallButtonClickListener(this))
        findViewById<LsTextView>(R.id.editSearch).setOnClickListener(EditSearchClickListener(this, 1))
    }

    /**
     * Only requestCode 1 is handled. If the app is now the default dialer, contacts sync, then
     * call logs; otherwise nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (permissionManager.isDefaultDialer()) {
                    syncContacts.execute(Unit) {
                        syncCallLogs.execute(CallLogSyncUseCase.SyncParams(0, 50, true))
                    }
                }
            }
        }
    }

    /**
     * Code 1 follows contacts, code 2 the call log. Each syncs its own data once granted and asks
     * for the other permission if it is still missing. For example, granting contacts under code 1
     * requests the call log, and that answer lands in code 2.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1 -> {
                if (permissionManager.hasContactsPermission()) {
                    if (!permissionManager.hasCallLogPermission()) {
                        permissionManager.requestCallLogPermission(this)
                    }
                    syncContacts.execute(Unit)
                }
            }
            2 -> {
                if (permissionManager.hasCallLogPermission()) {
                    if (!permissionManager.hasContactsPermission()) {
                        permissionManager.requestContactsPermission(this)
                    }
                    syncCallLogs.execute(CallLogSyncUseCase.SyncParams(0, 50, true))
                }
            }
        }
    }

    /**
     * Drops only the dialpad; the search overlay stays. cardSearch and the empty view go back to
     * translation 0, and the dialpad and shadow slide down by the dialpad's height.
     */
    fun hideDialpad() {
        findViewById<CardView>(R.id.cardSearch).animate().translationY(0f).also {
            it.duration = 250
        }.start()
        findViewById<LinearLayout>(R.id.viewEmptySearch).animate().translationY(0f).also {
            it.duration = 250
        }.start()
        findViewById<View>(R.id.viewDialpad).animate().translationY(
            findViewById<View>(R.id.viewDialpad).height.toFloat()
        ).also {
            it.duration = 250
        }
            .withEndAction(DialpadDownAction(this, 1))
            .start()
        findViewById<View>(R.id.viewShadowDialpad).animate().translationY(
            findViewById<View>(R.id.viewDialpad).height.toFloat()
        ).also {
            it.duration = 250
        }
            .start()
    }

    /**
     * The reverse of closeSearch. viewSearch is made visible before its alpha goes to 1 so the
     * fade can be seen. The dialpad and shadow return to translation 0, and cardSearchMain fades
     * out.
     */
    fun showSearch() {
        findViewById<View>(R.id.viewSearch).isVisible = true
        findViewById<View>(R.id.viewSearch).animate().alpha(1f).also {
            it.duration = 100
        }.start()
        findViewById<View>(R.id.viewDialpad).animate().translationY(0f).also {
            it.duration = 250
        }.withStartAction(
            ShowDialpadAction(
                this, 1
            )
        )
            .start()
        findViewById<View>(R.id.viewShadowDialpad).animate().translationY(0f).also {
            it.duration = 250
        }.start()
        findViewById<CardView>(R.id.cardSearchMain).animate().alpha(0f).also {
            it.duration = 250
        }.start()
    }
}
