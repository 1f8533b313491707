/*
 * Kotlin no-argument lambda that rebuilds the given fragment's resource configuration from the
 * language saved in App preferences.
 */
package app.dialer;

import android.content.res.Configuration;

import java.util.Locale;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

public final class LocaleUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Applies the saved language to the fragment's resources
    @Override
    public final Object invoke() {
        // Needs App.prefs already set, which BaseApplication.onCreate does; the stored value is
        // used as the language code, so "fr" gives Locale("fr").
        Locale newLocale = new Locale((String) App.Companion.getInstance().prefs.language.get());
        // setDefault changes the locale for the whole process, not only for this fragment.
        Locale.setDefault(newLocale);
        Configuration newConfig = fragment.getResources().getConfiguration();
        newConfig.locale = newLocale;
        // A right-to-left language such as Arabic flips the layout direction here.
        newConfig.setLayoutDirection(newLocale);
        fragment.getResources().updateConfiguration(newConfig, fragment.getResources().getDisplayMetrics());
        return kotlin.Unit.INSTANCE;
    }

    public LocaleUpdater(BaseBindingFragment<androidx.viewbinding.ViewBinding> fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final BaseBindingFragment<androidx.viewbinding.ViewBinding> fragment;
}
