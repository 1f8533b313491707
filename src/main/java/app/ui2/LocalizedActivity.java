/*
 * Activity base that, in onCreate, reads a language tag from its PreferenceStore and sets it as
 * the resources' locale, so later resource lookups in this activity use that language. It also
 * exposes three methods that each forward to addOnContextAvailableListener.
 */
package app.ui2;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.Locale;

import app.preferences.PreferenceStore;

public abstract class LocalizedActivity extends AppCompatActivity {

    public PreferenceStore prefs;

    public LocalizedActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply the per-app locale selection on create.
        String lang = (String) getPrefs().language.get();
        // A tag such as "en" yields the English locale; a null value would fail here.
        Locale locale = new Locale(lang);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        // Only resources loaded after this call pick up the locale, so subclasses should set their
        // content view after super.onCreate.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public final PreferenceStore getPrefs() {
        return prefs;
    }

    /** The names the Hilt bases register their injection callback under. */
    public final void x(androidx.activity.contextaware.OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final void addInjectionListener(androidx.activity.contextaware.OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final void addContextReadyListener(androidx.activity.contextaware.OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
