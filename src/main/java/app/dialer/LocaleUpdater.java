package app.dialer;

import android.content.res.Configuration;

import java.util.Locale;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

public final class LocaleUpdater extends tg.i_2 implements sg.a_2 {
    // Applies the saved language to the fragment's resources
    @Override
    public final Object a() {
        // The saved language string becomes the locale and also replaces the process default, so
        // formatting changes app-wide, not just in this fragment.
        Locale newLocale = new Locale(App.Companion.getInstance().prefs.language.get());
        Locale.setDefault(newLocale);
        Configuration newConfig = fragment.u().getConfiguration();
        newConfig.locale = newLocale;
        // Layout direction follows the locale, so right-to-left languages mirror the layout.
        newConfig.setLayoutDirection(newLocale);
        fragment.u().updateConfiguration(newConfig, fragment.u().getDisplayMetrics());
        return kg.h_2.a;
    }

    public LocaleUpdater(BaseBindingFragment<c2.a_2> fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final BaseBindingFragment<c2.a_2> fragment;
}
