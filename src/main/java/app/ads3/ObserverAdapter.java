/*
 * Routes three kinds of callback through one small object: a native ad's paid-event callback and
 * two Rx consumers. One consumer syncs MainActivity's tab icons and pager to a tab index. The
 * other attaches an adapter data observer in ContactsFragment based on call-log state. kind is
 * fixed at construction and only accept reads it, with 1 choosing the tab case and any other value
 * the fragment case. onPaidEvent ignores kind and reports the ad's revenue, with its mediation A/B
 * test labels, to AdEvents.
 */
package app.ads3;

import android.os.BaseBundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.animation2.SmoothScrollToTopObserver;
import app.animation2.NoOpDataObserver;
import app.calllog.CallLogState;
import app.contacts.ui.ContactsFragment;

import com.basic.common.widget.scroll.LsRecyclerView;

import analytics.AdEvents;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import io.reactivex.functions.Consumer;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.NonSwipeViewPager;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import s9.t7_2;

/**
 * One adapter serves several callbacks, with kind choosing how c reads target. g always casts
 * target to NativeAd. A kind or target that does not match fails with ClassCastException.
 */
public final class ObserverAdapter implements OnPaidEventListener, Consumer {

    public final int kind;
    public final Object target;

    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object state) {
        switch (this.kind) {
            case 1:
                // For state 1, only imageTab2 is enabled and the pager jumps to page 1 without
                // animation; a value outside 0 to 2 disables all three icons but still goes to
                // setCurrentItem.
                MainActivity activity = (MainActivity) this.target;
                int defaultTab = MainActivity.DEFAULT_TAB;
                t7_2.l(activity, "this$0");

                ((AppCompatImageView) activity.findViewCached(R.id.imageTab1)).setEnabled(state != null && ((Integer) state).intValue() == 0);
                ((AppCompatImageView) activity.findViewCached(R.id.imageTab2)).setEnabled(state != null && ((Integer) state).intValue() == 1);
                ((AppCompatImageView) activity.findViewCached(R.id.imageTab3)).setEnabled(state != null && ((Integer) state).intValue() == 2);

                // Unlike the null checks above, this unboxing throws NullPointerException on a
                // null state, so a null index first disables every icon and then fails here.
                int intValue = ((Integer) state).intValue();

                ((NonSwipeViewPager) activity.findViewCached(R.id.viewPager)).setCurrentItem((intValue), false);
                break;

            default:
                ContactsFragment fragment = (ContactsFragment) this.target;
                int initialPosition = ContactsFragment.INITIAL_POSITION;
                t7_2.l(fragment, "this$0");
                // A Loaded state gives the adapter an observer that scrolls the list to the
                // top. Every other state gives it a no-op observer.
                if (((CallLogState) state) instanceof CallLogState.Loaded) {
                    RecyclerView.Adapter adapter = fragment.getContactAdapter();

                    LsRecyclerView recyclerView = (LsRecyclerView) fragment.findCachedView(R.id.recyclerView);

                    t7_2.k(recyclerView, "recyclerView");

                    adapter.registerAdapterDataObserver(new SmoothScrollToTopObserver(recyclerView));
                } else {
                    fragment.getContactAdapter().registerAdapterDataObserver(new NoOpDataObserver());
                }
                break;
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        NativeAd ad = (NativeAd) this.target;
        t7_2.l(ad, "$ad");
        // Revenue stays in micros as a long and is passed on unconverted; for example, 1500 means
        // 0.0015 in the reported currency.
        long value = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        t7_2.k(currencyCode, "adValue.currencyCode");
        ResponseInfo responseInfo = ad.getResponseInfo();
        // Both the extras and the adapter info come from getResponseInfo, which may return null,
        // and each lookup falls back to null rather than failing.
        BaseBundle extras = null;
        if (responseInfo != null) {
            extras = responseInfo.getResponseExtras();
        }
        ResponseInfo loadedResponseInfo = ad.getResponseInfo();
        AdapterResponseInfo adapterInfo;
        if (loadedResponseInfo != null) {
            adapterInfo = loadedResponseInfo.getLoadedAdapterResponseInfo();
        } else {
            adapterInfo = null;
        }
        String adapterName;
        if (adapterInfo != null) {
            // adapterName may remain null and reaches logPaidEvent as null.
            adapterName = adapterInfo.getAdSourceName();
        } else {
            adapterName = null;
        }
        // The literal string "null" is the label whenever the extras, the key or its value are
        // missing or empty; for example, an extra holding "" also yields "null".
        String testName = "null";
        if (extras != null) {
            String abTestName = extras.getString("mediation_ab_test_name");
            if (abTestName != null) {
                if (abTestName.length() > 0) {
                    testName = abTestName;
                } else {
                    abTestName = null;
                }

                if (abTestName != null) {
                    testName = abTestName;
                }
            }
        }
        // The variant follows the same rule: a non-empty mediation_ab_test_variant string is used,
        // and anything else leaves "null".
        String testVariant = "null";
        if (extras != null) {
            String abTestVariant = extras.getString("mediation_ab_test_variant");
            if (abTestVariant != null) {
                String adTestVariant = abTestVariant;
                if (abTestVariant.length() <= 0) {
                    adTestVariant = null;
                }

                if (adTestVariant != null) {
                    testVariant = adTestVariant;
                }
            }
        }

        // The ad format label is the fixed string "native".
        AdEvents.logPaidEvent(value, "native", testName, testVariant, currencyCode, adapterName);
    }
}
