/*
 * Wraps RxSharedPreferences in typed preference handles, each made once in the constructor with a
 * fixed key and default, and picks a per-display color. getColor reads a stored color for the
 * display; on the first call it picks one at random from the theme's randomColors and saves it, so
 * later calls return the same value.
 */
package app.preferences;

import androidx.activity.n_2;

import app.theme.ThemeColors;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

public final class PreferenceStore {
    public final RxSharedPreferences preferences;
    public final ThemeColors config;
    public final Preference systemFont;
    public final Preference textSize;
    public final Preference isUpgraded;
    public final Preference language;
    public final Preference isConfigLanguage;
    public final Preference isTutorialAccepted;
    public final Preference lastedTabIndex;
    /** The tutorial-accepted flag under the name the tutorial reads. */
    public final Preference tutorialDone;

    public PreferenceStore(RxSharedPreferences rxPreferences, ThemeColors themeColors) {
        this.preferences = rxPreferences;
        this.config = themeColors;
        rxPreferences.getInteger("mode", 2);
        Boolean falseValue = Boolean.FALSE;
        this.systemFont = (Preference) rxPreferences.getBoolean("systemFont", falseValue);
        this.textSize = (Preference) rxPreferences.getInteger("textSize", 1);
        this.isUpgraded = (Preference) rxPreferences.getBoolean("isUpgraded", falseValue);
        // Built through getString, sharing the same store and change stream as the
        // other preferences.
        this.language = rxPreferences.getString("language", "en");
        this.isConfigLanguage = (Preference) rxPreferences.getBoolean("isConfigLanguage", falseValue);
        this.isTutorialAccepted = (Preference) rxPreferences.getBoolean("isTutorialAccepted", falseValue);
        // Same Preference object as isTutorialAccepted, so a write through either field is seen
        // through both.
        this.tutorialDone = this.isTutorialAccepted;
        rxPreferences.getBoolean("isFirstTime", Boolean.TRUE);
        this.lastedTabIndex = (Preference) rxPreferences.getInteger("lastedTabIndex", 0);
    }

    // Returns the saved color for the display; on first use a random one is picked and stored
    public final int getColor(String display) {
        Intrinsics.checkNotNullParameter(display, "display");
        // The default here is the first of randomColors; first throws NoSuchElementException on an
        // empty list, before the empty check below is reached.
        Preference preference = (Preference) this.preferences.getInteger(n_2.c("color_", display), (Integer) CollectionsKt.first(this.config.randomColors));
        int intValue;
        // isSet is true only when the key is stored, so an unset key never returns the default
        // above.
        if (preference.isSet()) {
            Object value = preference.get();
            Intrinsics.checkNotNullExpressionValue(value, "default.get()");
            intValue = ((Number) value).intValue();
        } else {
            ArrayList colors = this.config.randomColors;
            Random.Default random = Random.Default;
            Intrinsics.checkNotNullParameter(colors, "<this>");
            if (colors.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            // nextInt(size) gives an index in [0, size); with three colors it picks index 0, 1 or
            // 2.
            intValue = ((Number) colors.get(random.nextInt(colors.size()))).intValue();
            // Storing the pick keeps the color the same across later calls and restarts.
            preference.set(intValue);
        }
        return intValue;
    }
}
