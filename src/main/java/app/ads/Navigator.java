/*
 * Gates navigation behind an optional full-screen ad. maybeShowInterstitial decides from app-wide
 * settings whether enough time has passed to show an ad. If so, it launches ShowAdCoroutine on the
 * activity's lifecycle scope with the caller's callback wrapped; otherwise it runs the callback
 * straight away. Each navigate method builds an action that starts the target activity and then
 * runs its callback, and passes that action through this gate.
 */
package app.ads;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;


import app.ads3.FullAdManager;
import contextutil.ContextChecks;


import enums.EnumOrdinals;


import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class Navigator {
   /**
    * Runs the callback directly when the activity is not available, ads are disabled, or the time
    * check fails.
    */
   public static final void maybeShowInterstitial(AppCompatActivity activity, Function0<Unit> callback) {
      if (ContextChecks.isAvailable(activity)) {
         App.Companion companion = App.COMPANION;
         if (companion.getInstance().adsEnabled) {
            FullAdManager settings = companion.getInstance().getFullScreenConfig();
            // Mode 1 measures from lastForegroundTime against startDelay; every other mode
            // measures from the config's lastShownTime against showInterval.
            int mode = EnumOrdinals.ordinalOf(companion.getInstance().openState);
            int showAd = 0;
            if (mode != 1) {
               long elapsed = System.currentTimeMillis() - settings.lastShownTime;
               // For any mode but 1 the outcome is elapsed >= showInterval. Example: lastShownTime
               // 10,000, now 40,000 and showInterval 30,000 give elapsed 30,000, which meets the
               // interval and selects the ad.
               if (mode != 2 ? elapsed >= settings.showInterval : elapsed >= settings.showInterval) {
                  showAd = 1;
               }
            } else if (System.currentTimeMillis() - companion.getInstance().lastForegroundTime >= settings.startDelay) {
               showAd = 1;
            }
            if (showAd != 0) {
               final class RunCallback extends Lambda implements Function0 {
                  public RunCallback() {
                     super(0);
                  }

                  @Override
                  public final Object invoke() {
                     callback.invoke();
                     return Unit.INSTANCE;
                  }
               }
               RunCallback onAdDone = new RunCallback();
               LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
               // The return keeps the callback from also running below; once the ad path is taken,
               // running it is left to onAdDone, which ShowAdCoroutine receives.
               BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowAdCoroutine(activity, onAdDone, null));
               return;
            }
         }
      }
      callback.invoke();
   }

   /**
    * Builds an action that starts MainActivity and then runs the callback. With showAd false it
    * runs immediately. With showAd true it goes through maybeShowInterstitial, which may still
    * skip the ad and run it at once.
    */
   public static final void navigateToMain(AppCompatActivity activity, boolean showAd, Function0<Unit> callback) {
      final class OpenMain extends Lambda implements Function0 {
         public OpenMain() {
            super(0);
         }

         @Override
         public final Object invoke() {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            callback.invoke();
            return Unit.INSTANCE;
         }
      }
      OpenMain openMain = new OpenMain();
      Function0 openMainAction = openMain;
      if (showAd) {
         final class RunOpenMain extends Lambda implements Function0 {
            public RunOpenMain() {
               super(0);
            }

            @Override
            public final Object invoke() {
               openMainAction.invoke();
               return Unit.INSTANCE;
            }
         }
         maybeShowInterstitial(activity, new RunOpenMain());
      } else {
         openMain.invoke();
      }

   }

   /**
    * Unlike navigateToMain, this always passes through the ad gate. The query travels to
    * SearchActivity as the "query" extra, and the callback runs only after startActivity.
    */
   public static final void navigateToSearch(AppCompatActivity activity, String query, Function0<Unit> callback) {
      final class OpenSearch extends Lambda implements Function0 {
         public OpenSearch() {
            super(0);
         }

         @Override
         public final Object invoke() {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("query", query);
            activity.startActivity(intent);
            callback.invoke();
            return Unit.INSTANCE;
         }
      }
      Function0 openSearch = new OpenSearch();
      final class RunOpenSearch extends Lambda implements Function0 {
         public RunOpenSearch() {
            super(0);
         }

         @Override
         public final Object invoke() {
            openSearch.invoke();
            return Unit.INSTANCE;
         }
      }
      maybeShowInterstitial(activity, new RunOpenSearch());
   }
}
