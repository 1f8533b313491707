package app.ads;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import adconfig.AdSettings;

import contextutil.ContextChecks;

import dispatch.Dispatch;

import enums.EnumOrdinals;

import maindispatch.MainDispatch;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search.SearchActivity;

import scheduling.Scheduler;

import scopes.Launcher;
import scopes.LifecycleScopes;

import results.EmptyResult;

import functions.Action;

import lambdas.FunctionBase;

public final class Navigator {
   /**
    * callback is either handed to the ad coroutine or invoked directly at the end, never both
    * here. It is invoked directly if the activity is unavailable, ads are off, or too little time
    * has passed.
    */
   public static final void maybeShowInterstitial(AppCompatActivity activity, Action<EmptyResult> callback) {
      if (ContextChecks.isAvailable(activity)) {
         App.Companion companion = App.COMPANION;
         if (companion.getInstance().adsEnabled) {
            AdSettings settings = companion.getInstance().getAdSettings();
            int mode = EnumOrdinals.ordinalOf(companion.getInstance().adMode);
            int showAd = 0;
            // Mode 1 measures from app start against startDelay. Other modes measure from the last
            // shown ad against showInterval. E.g. an interval of 30000 with the last ad 20000 ms
            // ago shows no ad.
            if (mode != 1) {
               long elapsed = System.currentTimeMillis() - settings.lastShownTime;
               if (mode != 2 ? elapsed >= settings.showInterval : elapsed >= settings.showInterval) {
                  showAd = 1;
               }
            } else if (System.currentTimeMillis() - companion.getInstance().startTime >= settings.startDelay) {
               showAd = 1;
            }
            if (showAd != 0) {
               final class RunCallback extends FunctionBase implements Action {
                  public RunCallback() {
                     super(0);
                  }

                  @Override
                  public final Object invoke() {
                     callback.invoke();
                     return EmptyResult.INSTANCE;
                  }
               }
               RunCallback onAdDone = new RunCallback();
               LifecycleCoroutineScope lifecycleScope = LifecycleScopes.of(activity);
               Scheduler defaultScheduler = Dispatch.defaultScheduler;
               Launcher.launch(lifecycleScope, MainDispatch.dispatcher, new ShowAdCoroutine(activity, onAdDone, null));
               // Return so callback is not also invoked directly below.
               return;
            }
         }
      }
      callback.invoke();
   }

   /**
    * With showAd false, MainActivity opens at once. Otherwise it opens only after the interstitial
    * check, and callback runs after startActivity.
    */
   public static final void navigateToMain(AppCompatActivity activity, boolean showAd, Action<EmptyResult> callback) {
      final class OpenMain extends FunctionBase implements Action {
         public OpenMain() {
            super(0);
         }

         @Override
         public final Object invoke() {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            callback.invoke();
            return EmptyResult.INSTANCE;
         }
      }
      OpenMain openMain = new OpenMain();
      Action openMainAction = openMain;
      if (showAd) {
         final class RunOpenMain extends FunctionBase implements Action {
            public RunOpenMain() {
               super(0);
            }

            @Override
            public final Object invoke() {
               openMainAction.invoke();
               return EmptyResult.INSTANCE;
            }
         }
         maybeShowInterstitial(activity, new RunOpenMain());
      } else {
         openMain.invoke();
      }

   }

   /**
    * Search always goes through the interstitial check. The query travels as the "query" extra.
    */
   public static final void navigateToSearch(AppCompatActivity activity, String query, Action<EmptyResult> callback) {
      final class OpenSearch extends FunctionBase implements Action {
         public OpenSearch() {
            super(0);
         }

         @Override
         public final Object invoke() {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("query", query);
            activity.startActivity(intent);
            callback.invoke();
            return EmptyResult.INSTANCE;
         }
      }
      Action openSearch = new OpenSearch();
      final class RunOpenSearch extends FunctionBase implements Action {
         public RunOpenSearch() {
            super(0);
         }

         @Override
         public final Object invoke() {
            openSearch.invoke();
            return EmptyResult.INSTANCE;
         }
      }
      maybeShowInterstitial(activity, new RunOpenSearch());
   }
}
