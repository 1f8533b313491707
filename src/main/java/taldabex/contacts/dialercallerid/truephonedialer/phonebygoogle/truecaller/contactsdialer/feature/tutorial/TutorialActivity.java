/*
 * Runs the tutorial screen. It first applies the stored language to the resources, then inflates a
 * lazily built binding, styles the system bars and shows or hides a native ad card. A ViewPager2
 * driven by the externally assigned tutorialAdapter has user swiping turned off, so pages change
 * only through code such as the next button's listener. TutorialPageListener receives page
 * changes, and the page indicator is sized to the adapter's item count.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial;

import app.preferences.PreferenceStore;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.animation2.SystemBarsKt;
import app.dialer.ui.NavigationClickListener;
import app.tutorial.NativeAdLoadAction;
import app.tutorial.TutorialAdapter;
import app.tutorial.TutorialBaseActivity;
import app.tutorial.TutorialPageListener;
import app.ui.binding.NativeViewBinding;
import app.ui.binding.TutorialBinding;

import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

import app.manager.RepositoryCache;

import kotlin.jvm.functions.Function0;

import app.extensions.ContextColors;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

import util.ViewBinder;

public final class TutorialActivity extends TutorialBaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned outside this class, and onCreate calls getItemCount on it, so it must be non-null
     * before onCreate runs.
     */
    public TutorialAdapter tutorialAdapter;
    public RepositoryCache permissionManager;
    public final Lazy bindingLazy;

    public TutorialActivity() {
        super();
        new LinkedHashMap<>();
        this.bindingLazy = LazyKt.lazy(new BindingInflater());
    }

    public final TutorialBinding getBinding() {
        // The first call inflates activity_tutorial through BindingInflater, and later calls
        // return the same binding.
        return (TutorialBinding) this.bindingLazy.getValue();
    }

    /** The screen's state: the stored preferences. */
    public final PreferenceStore getViewModel() {
        // Delegates to the base class's getPrefs, so both accessors return the same store.
        return getPrefs();
    }

    public final TutorialAdapter getTutorialAdapter() {
        return this.tutorialAdapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language string is used as a Locale language code; a null value would make
        // the Locale constructor throw.
        Object key = getPrefs().language.get();
        Locale locale = new Locale((String) key);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        // The locale is applied before getBinding, the first inflation here, so views inflated
        // below resolve their strings in the stored language.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        TutorialBinding binding = getBinding();
        setContentView(binding.root);
        SystemBarsKt.setupStatusBar(this);
        SystemBarsKt.setupNavigationBar(this);
        SystemBarsKt.setupSystemBars(this);
        // The ad card is VISIBLE (0) only when canShowAds and the app's splashEnabled are both
        // true; otherwise it is GONE (8).
        if (ContextColors.canShowAds(this) && App.Companion.getInstance().splashEnabled) {
            MaterialCardView viewAd = binding.viewAd;
            viewAd.setVisibility(0);
            // The native ad load starts only on the visible branch, so nothing is loaded while the
            // card is GONE.
            ContextColors.launch(new NativeAdLoadAction(this));
        } else {
            MaterialCardView viewAd = binding.viewAd;
            viewAd.setVisibility(8);
        }
        ViewPager2 format = binding.viewPager;
        // With user input disabled, the pager moves only through programmatic page changes.
        format.setUserInputEnabled(false);
        format.setAdapter(getTutorialAdapter());
        // The limit equals the page count, so every page stays attached; with 3 pages the limit is
        // 3. ViewPager2 rejects limits below 1 other than -1, so an empty adapter would throw
        // here.
        format.setOffscreenPageLimit(getTutorialAdapter().getItemCount());
        PageIndicatorView length = binding.pageIndicator;
        // The dot count is taken from the same adapter, so indicator and pager agree on the number
        // of pages.
        length.setCount(getTutorialAdapter().getItemCount());
        ViewPager2 viewPager2 = binding.viewPager;
        TutorialPageListener listener = new TutorialPageListener(this);
        viewPager2.registerOnPageChangeCallback(listener);
        LinearLayout currentView = binding.next;
        NavigationClickListener listener2 = new NavigationClickListener(this, 2);
        currentView.setOnClickListener(listener2);
    }

    final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final TutorialBinding invoke() {
            // Checks nine required children in order: desc, next, pageIndicator, preview,
            // textNext, title, viewAd, viewNative, viewPager. preview is checked but not kept, and
            // viewNative is wrapped by NativeViewBinding.bind before viewPager is checked.
            View view = getLayoutInflater().inflate(R.layout.activity_tutorial, null, false);
            int viewId = R.id.desc;
            TextView desc = (TextView) ViewBinder.findChildViewById(view, R.id.desc);
            if (desc != null) {
                viewId = R.id.next;
                LinearLayout next = (LinearLayout) ViewBinder.findChildViewById(view, R.id.next);
                if (next != null) {
                    viewId = R.id.pageIndicator;
                    PageIndicatorView pageIndicator = (PageIndicatorView) ViewBinder.findChildViewById(view, R.id.pageIndicator);
                    if (pageIndicator != null) {
                        viewId = R.id.preview;
                        if ((AppCompatImageView) ViewBinder.findChildViewById(view, R.id.preview) != null) {
                            viewId = R.id.textNext;
                            TextView textNext = (TextView) ViewBinder.findChildViewById(view, R.id.textNext);
                            if (textNext != null) {
                                viewId = R.id.title;
                                TextView title = (TextView) ViewBinder.findChildViewById(view, R.id.title);
                                if (title != null) {
                                    viewId = R.id.viewAd;
                                    MaterialCardView viewAd = (MaterialCardView) ViewBinder.findChildViewById(view, R.id.viewAd);
                                    if (viewAd != null) {
                                        viewId = R.id.viewNative;
                                        View viewNative = ViewBinder.findChildViewById(view, R.id.viewNative);
                                        if (viewNative != null) {
                                            NativeViewBinding nativeBinding = NativeViewBinding.bind(viewNative);
                                            viewId = R.id.viewPager;
                                            ViewPager2 viewPager = (ViewPager2) ViewBinder.findChildViewById(view, R.id.viewPager);
                                            if (viewPager != null) {
                                                return new TutorialBinding((ConstraintLayout) view, desc, next, pageIndicator,
                                                        textNext, title, viewAd, nativeBinding, viewPager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // viewId is the id whose lookup failed. If every view through viewAd exists but
            // viewNative does not, the message names viewNative.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
