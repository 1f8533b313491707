/*
 * Shows the contact list. onCreate attaches the adapter to the recycler view, together with an
 * item animator and an observer that scrolls to the top when the data changes. It then feeds the
 * DAO's observed contacts to ContactsObserver, subscribes a click consumer to the adapter's click
 * relay and wires the back icon. contactAdapter and contactDao must be set before onCreate; if
 * either is null, UninitializedPropertyAccessException is thrown. Views come from a per-activity
 * cache filled on first lookup.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;

import com.basic.common.widget.scroll.LsRecyclerView;

import app.animation2.SmoothScrollToTopObserver;
import app.calllog.CallLogQueryDao;
import app.contact.ActionClickListener;
import app.contact.BaseContactActivity;
import app.contact.ContactAdapter;
import contact.ContactClickConsumer;
import app.contact.ContactsObserver;

import app.util.ExceptionHelper;

import animation.AnimationUtils;

import app.util.EventRelay;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class ContactActivity extends BaseContactActivity {
    public ContactAdapter contactAdapter;
    public CallLogQueryDao contactDao;
    public LinkedHashMap viewCache;
    public  ContactActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contact);
        final LsRecyclerView lsRecyclerView = (LsRecyclerView) _$_findCachedViewById(R.id.recyclerView);
        ContactAdapter contactAdapter = getContactAdapter();
        // The second lookup of the same id hits the cache and returns the view already found.
        LsRecyclerView lsRecyclerView2 = (LsRecyclerView) _$_findCachedViewById(R.id.recyclerView);
        // Throws NullPointerException naming recyclerView if the layout lacks that view.
        Intrinsics.checkNotNullExpressionValue(lsRecyclerView2, "recyclerView");
        contactAdapter.registerAdapterDataObserver(new SmoothScrollToTopObserver(lsRecyclerView2));
        lsRecyclerView.setAdapter(contactAdapter);
        lsRecyclerView.setItemAnimator(AnimationUtils.createItemAnimator());
        CallLogQueryDao callLogQueryDao = this.contactDao;
        if (callLogQueryDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactDao");
            throw null;
        }
        callLogQueryDao.observeAll().observe(this, new ContactsObserver(this));
        // Subscribe to adapter clicks, disposed together with the activity lifecycle
        EventRelay clicks = getContactAdapter().clicks;
        Lifecycle lifecycle = getLifecycle();
        ue.d_2 converter = l6.b_2.b(new com.uber.autodispose.android.lifecycle.a_2(lifecycle));
        Objects.requireNonNull(clicks);
        ue.c_2 autoDisposeConverter = (ue.c_2) converter;
        final ContactClickConsumer clickConsumer = new ContactClickConsumer(this, 0);
        // The Completable taken from the converter is passed, with the wrapped consumer, into the
        // subscription below.
        io.reactivex.Completable scope = autoDisposeConverter.a;
        rf.e_2 observer = new rf.e_2<>(clickConsumer);
        Objects.requireNonNull(observer, "observer is null");
        try {
            clicks.c(new ue.e_2<>(scope, observer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionHelper.toSubscribeException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        ((AppCompatImageView) _$_findCachedViewById(R.id.back)).setOnClickListener(new ActionClickListener(this, 0));
    }
    @Override
    public final void onBackPressed() {
        // Result code 0 is Activity.RESULT_CANCELED, so a caller waiting on this screen sees a
        // cancel when the user leaves by back.
        setResult(0);
        finish();
    }
    /**
     * Returns the assigned adapter, and throws UninitializedPropertyAccessException instead of
     * returning null when it was never set.
     */
    public final ContactAdapter getContactAdapter() {
        ContactAdapter contactAdapter = this.contactAdapter;
        if (contactAdapter != null) {
            return contactAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactAdapter");
        throw null;
    }
    public final View _$_findCachedViewById(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        // A null view is not cached, so an id absent from the layout is searched on every call.
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}
