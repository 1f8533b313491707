/*
 * Checks, under Robolectric, that the preference store gives each name a colour from the theme
 * palette and keeps returning that same colour, even from a second store built over the same
 * preferences file. It also checks that the language preference starts as "en".
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preferences.PreferenceStore;
import app.theme.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    /**
     * Each call builds a separate store, but all of them read and write the one private "prefs"
     * file.
     */
    private static PreferenceStore store(Application app) {
        return new PreferenceStore(RxSharedPreferences.create(app.getSharedPreferences("prefs", Context.MODE_PRIVATE)), new ThemeColors(app));
    }

    @Test
    public void colourPerNameIsAPaletteColourAndStaysTheSame() {
        Application app = RuntimeEnvironment.getApplication();
        ThemeColors theme = new ThemeColors(app);
        // The palette needs more than one colour, or the repeat checks below would pass whatever
        // the store picked.
        assertTrue(theme.randomColors.size() > 1);
        // Relative luminance (plus 0.05) runs from 0.05 for black to 1.05 for white.
        assertEquals(1.05, theme.luminance(Color.WHITE), 1e-9);
        PreferenceStore prefs = store(app);
        int alice = prefs.getColor("Alice");
        assertTrue(theme.randomColors.contains(alice));
        for (int i = 0; i < 5; i++) {
            assertEquals(alice, prefs.getColor("Alice"));
        }
        // A fresh store over the same file must agree with the first store.
        assertEquals(alice, store(app).getColor("Alice"));
        assertEquals("en", prefs.language.get());
    }
}
