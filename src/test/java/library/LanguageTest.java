/*
 * Checks that every Language constant carries a non-empty display string, a flag drawable that
 * loads, and a language code, with the codes in a fixed order.
 */
package library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.domain.model.Language;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void everyLanguageHasItsCodeNameAndFlag() {
        Context context = RuntimeEnvironment.getApplication();
        Language[] languages = Language.values();
        String[] codes = new String[languages.length];
        for (int i = 0; i < languages.length; i++) {
            codes[i] = languages[i].getLanguage();
            assertFalse(context.getString(languages[i].getDisplay()).isEmpty());
            assertNotNull(ContextCompat.getDrawable(context, languages[i].getFlag()));
        }
        // values() returns declaration order, so reordering or adding a constant changes this
        // array.
        assertArrayEquals(new String[] {"en", "ar", "fr", "hi", "ja", "ko", "pt", "ru", "es", "de", "zh", "it", "th", "vi"}, codes);
    }
}
