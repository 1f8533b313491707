/*
 * openTutorialWithAdCard enables the splash flag, starts TutorialActivity, checks that the ad
 * container is visible and idles so the native ad load can finish. The test opens it twice: with
 * StandInAds.fill off, no ad arrives and the loading placeholder stays; with fill on, the ad
 * becomes the single child of nativeAdsMod and the placeholder is hidden.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.StandInAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.NativeViewBinding;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

/** The tutorial's native ad card: NativeAdsMod tries twice; the placeholder goes only when an ad arrives. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdCardTest {

    @After
    public void tearDown() {
        // StandInAds.fill is static, so it is reset after each test so that later tests in the
        // same JVM start without a fill.
        StandInAds.fill = false;
    }

    private static NativeViewBinding openTutorialWithAdCard() {
        App.getInstance().splashEnabled = true;
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().viewAd.getVisibility());
        // Idling lets the ad load's result reach the binding before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getBinding().viewNative;
    }

    @Test
    public void noFillKeepsThePlaceholderAndAFilledAdReplacesIt() {
        NativeViewBinding empty = openTutorialWithAdCard();
        assertNull(empty.nativeAdsMod.getNativeAd());
        assertEquals(View.VISIBLE, empty.holderLoading.root.getVisibility());

        StandInAds.fill = true;
        // A second activity is needed because the first one already loaded while fill was off.
        NativeViewBinding filled = openTutorialWithAdCard();
        assertNotNull(filled.nativeAdsMod.getNativeAd());
        // Exactly one child shows the ad was added once, not once for each attempt.
        assertEquals(1, filled.nativeAdsMod.getChildCount());
        assertEquals(View.GONE, filled.holderLoading.root.getVisibility());
    }
}
