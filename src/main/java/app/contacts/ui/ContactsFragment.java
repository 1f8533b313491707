/*
 * Screen that lists contacts. Once its view is ready it wires the ContactAdapter into the recycler
 * view, scrolls to the top on full data changes, and feeds the adapter every list emitted by the
 * DAO's live data. On each resume it subscribes to the contact repository's stream and to the
 * adapter's tap relay, with disposal tied to the lifecycle. The recycler view is looked up once
 * and cached until the view is destroyed or the resumed hook runs.
 */
package app.contacts.ui;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import actions.ActionConsumer;

import app.animation2.ViewExtensionsKt;

import app.callback.DispatchCallback;

import com.basic.common.widget.scroll.LsRecyclerView;

import app.calllog.CallLogQueryDao;

import app.repository.ContactSource;

import app.dialer.DialerIntents;

import disposal.CompletableScopeConverter;
import disposal.ScopeConverter;
import disposal.ScopedObserver;

import java.util.LinkedHashMap;
import java.util.Objects;

import animation.AnimationUtils;

import observers.LambdaObserver;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import scoping.ScopeConverters;

import app.util.ExceptionHelper;

public final class ContactsFragment extends HiltFragmentBase {
    public static final int INITIAL_POSITION = 0;
    /**
     * These collaborators start null and must be set before use; the ones read below throw an
     * uninitialized-property error when missing.
     */
    public ContactAdapter contactAdapter;
    public CallLogQueryDao contactDao;
    public DialerIntents navigator;
    public ContactSource contactRepo;
    /**
     * Maps a view id to the found view so repeated lookups skip findViewById; it should hold views
     * of the current hierarchy only.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    // Always looks up the recycler view; the id argument is not used.
    public final View findCachedView(int i10) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer viewId = R.id.recyclerView;
        View view = (View) linkedHashMap.get(viewId);
        if (view == null) {
            // With no view, null is returned and nothing is cached, so a later call searches
            // again.
            View view2 = getView();
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.recyclerView);
                if (view != null) {
                    linkedHashMap.put(viewId, view);
                }
            }
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed views so a recreated view is looked up afresh
        // instead of returning a stale one.
        this.viewCache.clear();
    }

    @Override
    public final void onResumed() {
        // Also empties the cache, forcing the next lookup to search the view again.
        this.viewCache.clear();
    }

    // Both subscriptions are disposed together with the fragment's lifecycle.
    @Override
    public final void onResume() {
        ContactSource contactRepo = this.contactRepo;
        // Fails with an uninitialized-property error if the repository was never set.
        if (contactRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
            throw null;
        }
        Observable observeAll = contactRepo.observeContacts();
        Lifecycle lifecycle = getLifecycle();
        ScopeConverter converter = ScopeConverters.autoDisposable(new com.uber.autodispose.android.lifecycle.a_2(lifecycle));
        Objects.requireNonNull(observeAll);
        CompletableScopeConverter scopeConverter = (CompletableScopeConverter) converter;
        ActionConsumer consumer = new ActionConsumer(this, 2);
        Completable scope = scopeConverter.scope;
        LambdaObserver observer = new LambdaObserver<>(consumer);
        Objects.requireNonNull(observer, "observer is null");
        try {
            // A NullPointerException passes through unchanged; any other throwable goes to the
            // helper and whatever it returns is thrown.
            observeAll.subscribe(new ScopedObserver<>(scope, observer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw ExceptionHelper.toNullPointerException(th, th, "Actually not, but can't throw other exceptions due to RS", th);
        }
        // Taps on the new-contacts row arrive through this relay and are handled by a callback
        // built from this fragment.
        app.util.EventRelay clicks = getContactAdapter().clicks;
        Lifecycle lifecycle2 = getLifecycle();
        ScopeConverter converter2 = ScopeConverters.autoDisposable(new com.uber.autodispose.android.lifecycle.a_2(lifecycle2));
        Objects.requireNonNull(clicks);
        CompletableScopeConverter scopeConverter2 = (CompletableScopeConverter) converter2;
        DispatchCallback callback = new DispatchCallback(this, 5);
        Completable scope2 = scopeConverter2.scope;
        LambdaObserver observer2 = new LambdaObserver<>(callback);
        Objects.requireNonNull(observer2, "observer is null");
        try {
            clicks.subscribeActual(new ScopedObserver<>(scope2, observer2));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw ExceptionHelper.toNullPointerException(th, th, "Actually not, but can't throw other exceptions due to RS", th);
        }
        // Both subscriptions are made before the base onResume runs, and each resume makes a fresh
        // pair.
        super.onResume();
    }

    @Override
    public final void onViewCreatedReady() {
        // Both lookups return the same cached view, so the null check below also covers this
        // reference.
        LsRecyclerView lsRecyclerView = (LsRecyclerView) findCachedView(R.id.recyclerView);
        ContactAdapter contactAdapter2 = getContactAdapter();
        contactAdapter2.showBackButton = false;
        LsRecyclerView lsRecyclerView2 = (LsRecyclerView) findCachedView(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(lsRecyclerView2, "recyclerView");
        // The scroll observer is registered before the adapter is attached, so the first full data
        // change already scrolls to the top.
        ViewExtensionsKt.scrollToTopOnInsert(contactAdapter2, lsRecyclerView2);
        lsRecyclerView.setAdapter(contactAdapter2);
        lsRecyclerView.setItemAnimator(AnimationUtils.defaultItemAnimator());
        CallLogQueryDao callLogQueryDao = this.contactDao;
        if (callLogQueryDao != null) {
            // Observing with the view lifecycle owner stops delivery when the view is destroyed,
            // so the adapter is not fed for a missing view.
            callLogQueryDao.observeAll().observe(getViewLifecycleOwner(), new ContactsObserver(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contactDao");
            throw null;
        }
    }

    public final ContactAdapter getContactAdapter() {
        ContactAdapter contactAdapter2 = this.contactAdapter;
        if (contactAdapter2 != null) {
            return contactAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactAdapter");
        throw null;
    }
}
