/*
 * Chooses where the splash screen goes next and leaves the splash activity. It first sets App's
 * appOpenEnabled flag. It then opens language setup if no language is configured, or the tutorial
 * if the tutorial is not accepted and this is the first launch. Otherwise it opens the main screen
 * through Navigator, with FinishActivityAction to close the splash.
 */
package app.splash;

import android.content.Intent;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.language.LanguageActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.tutorial.TutorialActivity;

import app.ads.Navigator;

import s9.t7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateNextAction extends Lambda implements Function0 {
    public final SplashActivity splash;

    public NavigateNextAction(SplashActivity splashActivity) {
        super(0);
        this.splash = splashActivity;
    }

    @Override
    public final Object invoke() {
        App.Companion holder = App.holder;
        // Set before branching, so the flag holds whichever screen comes next.
        holder.getInstance().appOpenEnabled = true;
        if (!(Boolean) this.splash.getPrefs().isConfigLanguage.get()) {
            SplashActivity splashActivity = this.splash;
            t7_2.l(splashActivity, "<this>");
            splashActivity.startActivity(new Intent(splashActivity, LanguageActivity.class));
            splashActivity.finish();
        } else if (!(Boolean) this.splash.getPrefs().isTutorialAccepted.get() && holder.getInstance().firstLaunch) {
            SplashActivity activity = this.splash;
            t7_2.l(activity, "<this>");
            activity.startActivity(new Intent(activity, TutorialActivity.class));
            activity.finish();
        } else {
            SplashActivity activity = this.splash;
            Navigator.navigateToMain(activity, false, new FinishActivityAction(activity));
        }

        return Unit.INSTANCE;
    }
}
