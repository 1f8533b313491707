/*
 * Shows the recent-calls list. Once the view is ready, it attaches the call-log adapter and a
 * layout manager to the recycler view and feeds it from the DAO's live list. On each resume it
 * subscribes, scoped to the Lifecycle through AutoDispose, to the adapter's click relay and to the
 * repository's state stream. isActive drops to false at onStop, and viewCache holds the looked-up
 * recycler view until the view is destroyed or onResumed runs.
 */
package app.recent;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import animation.AnimationUtils;

import app.manager.RepositoryCache;

import app.calllog.ItemDao;

import app.dialer.DialerIntents;

import app.favorites.ListObserver;

import app.repository.CallLogSource;

import app.viewtree.CallLogClickConsumer;

import app.util.ExceptionHelper;

import com.basic.common.widget.scroll.LsRecyclerView;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.recent.RecentFragment$initView$layoutManager$1;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class RecentFragment extends HiltFragment {
    public static final int DEFAULT_VALUE = 0;
    public CallLogAdapter callLogAdapter;
    public ItemDao callLogDao;
    public CallLogSource callLogRepo;
    public RepositoryCache permissionManager;
    /**
     * Read by ReplaceCallLogsAction: once this is false, a list replacement also calls
     * notifyDataSetChanged.
     */
    public boolean isActive = true;
    public DialerIntents navigator;
    /**
     * Maps a view id to its found view; findCachedView only ever stores the recycler view, under
     * R.id.recyclerView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public RecentFragment() {
        super();
    }

    // Always looks up the recycler view, whatever id is passed.
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer valueOf = Integer.valueOf(R.id.recyclerView);
        View view = (View) linkedHashMap.get(valueOf);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(R.id.recyclerView);
            if (view == null) {
                return null;
            }
            linkedHashMap.put(valueOf, view);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public final void onStop() {
        this.isActive = false;
        super.onStop();
    }

    /**
     * The adapter must be assigned before the view is used; an unset field throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    public final CallLogAdapter getCallLogAdapter() {
        CallLogAdapter callLogAdapter2 = this.callLogAdapter;
        if (callLogAdapter2 != null) {
            return callLogAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callLogAdapter");
        return null;
    }

    @Override
    public final void onViewCreatedReady() {
        Context context = requireContext();
        RecentFragment$initView$layoutManager$1 layoutManager = new RecentFragment$initView$layoutManager$1(context);
        LsRecyclerView lsRecyclerView = (LsRecyclerView) findCachedView(R.id.recyclerView);
        CallLogAdapter callLogAdapter2 = getCallLogAdapter();
        // The adapter keeps its own reference to the layout manager, set before the adapter is
        // attached to the recycler view.
        callLogAdapter2.layoutManager = layoutManager;
        lsRecyclerView.setAdapter(callLogAdapter2);
        lsRecyclerView.setLayoutManager(layoutManager);
        lsRecyclerView.setItemAnimator(AnimationUtils.createItemAnimator());
        ItemDao itemDao = this.callLogDao;
        if (itemDao != null) {
            // Observing through the view lifecycle owner stops delivery when the view is
            // destroyed, so each recreated view registers one fresh observer.
            itemDao.getAllLive().observe(getViewLifecycleOwner(), new ListObserver(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callLogDao");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        app.util.EventRelay updates = getCallLogAdapter().updates;
        Lifecycle lifecycle = getLifecycle();
        // Each resume creates a new subscription tied to the fragment's Lifecycle through
        // AutoDispose; the click relay's items go to a CallLogClickConsumer.
        ue.d_2 converter = l6.b_2.b(new com.uber.autodispose.android.lifecycle.a_2(lifecycle));
        ue.c_2 observableConverter = (ue.c_2) converter;
        CallLogClickConsumer clickConsumer = new CallLogClickConsumer(this);
        io.reactivex.Completable scope = observableConverter.a;
        rf.e_2 observer = new rf.e_2<>(clickConsumer);
        Objects.requireNonNull(observer, "observer is null");
        try {
            updates.c(new ue.e_2<>(scope, observer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionHelper.createNpe(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        CallLogSource callLogRepo = this.callLogRepo;
        if (callLogRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callLogRepo");
            throw null;
        }
        // The state stream is delivered to a CallLogObserver, which scrolls to the top on a Loaded
        // state and otherwise registers an observer on the adapter.
        io.reactivex.Observable states = callLogRepo.observeState();
        Lifecycle stateLifecycle = getLifecycle();
        ue.d_2 stateConverter = l6.b_2.b(new com.uber.autodispose.android.lifecycle.a_2(stateLifecycle));
        ue.c_2 stateObservableConverter = (ue.c_2) stateConverter;
        CallLogObserver stateConsumer = new CallLogObserver(this);
        io.reactivex.Completable stateScope = stateObservableConverter.a;
        rf.e_2 stateObserver = new rf.e_2<>(stateConsumer);
        Objects.requireNonNull(stateObserver, "observer is null");
        try {
            states.subscribe(new ue.e_2<>(stateScope, stateObserver));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionHelper.createNpe(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        super.onResume();
    }

    @Override
    public final void onResumed() {
        this.viewCache.clear();
    }
}
