package app.splash;

import android.view.View;

import app.ui.binding.DualLayoutBinding;
import app.util.ContextColors;

import eh.n_2;

import og.i_2;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

import q6.o;

import s9.t7_2;

import sg.p_2;

@og.e_2(c = "taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity$doTaskAfterSyncRemoteConfig$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class DoTaskAfterSyncCoroutine extends i_2 implements p_2 {
        public final SplashActivity activity;

        public DoTaskAfterSyncCoroutine(SplashActivity activity, mg.d_2<? super DoTaskAfterSyncCoroutine> completion) {
            super(completion);
            this.activity = activity;
        }

        @Override
        public final mg.d_2<kg.h_2> b(Object value, mg.d_2<?> completion) {
            return (mg.d_2<kg.h_2>) (mg.d_2) new DoTaskAfterSyncCoroutine(this.activity, (mg.d_2) completion);
        }

        @Override
        public final Object g(Object scope, Object completion) {
            // The body runs at once on a fresh instance and never suspends, so Unit is always
            // returned.
            DoTaskAfterSyncCoroutine coroutine = new DoTaskAfterSyncCoroutine(this.activity, (mg.d_2) completion);
            kg.h_2 unit = kg.h_2.a;
            coroutine.j(unit);
            return unit;
        }

        @Override
        public final Object j(Object result) {
            q6.h_2.y(result);
            NavigateNextAction navigateNextAction = new NavigateNextAction(this.activity);
            // Show the open ad first when all conditions allow it, otherwise navigate on directly
            if (!(Boolean) this.activity.getPrefs().skipOpenAd.a() && ContextColors.isNetworkAvailable(this.activity)
                    && App.holder.getInstance().backgroundEnabled && this.activity.getPrefs2().a()) {
                // The progress view is shown only on the ad path; the direct path navigates
                // straight away.
                View progressView = ((DualLayoutBinding) this.activity.bindingLazy.a()).viewProgress;
                t7_2.k(progressView, "binding.viewProgress");
                progressView.setVisibility(0);
                // AfterAdCallback wraps the same NavigateNextAction, so the ad path and the direct
                // path both end in the same routing.
                q6.h_2.r(o.e(this.activity), n_2.a, new LoadOpenAdCoroutine(this.activity, new AfterAdCallback(navigateNextAction), null));
            } else {
                navigateNextAction.a();
            }

            return kg.h_2.a;
        }
    }
