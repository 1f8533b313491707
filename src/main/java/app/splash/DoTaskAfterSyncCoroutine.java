/*
 * Coroutine body that runs on the splash screen after remote config syncs. It claims the
 * activity's startup-completed flag, then either loads an app-open ad before navigating or
 * navigates at once. NavigateNextAction is built once; it either runs directly or is wrapped in
 * AfterAdCallback and handed to LoadOpenAdCoroutine, which runs it when the ad step ends.
 */
package app.splash;

import android.view.View;

import app.ui.binding.DualLayoutBinding;
import app.extensions.ContextColors;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

import s9.t7_2;


@DebugMetadata(c = "taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity$doTaskAfterSyncRemoteConfig$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class DoTaskAfterSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SplashActivity activity;

        // Keeps only the activity, so create and invoke can each build a fresh instance bound to
        // the new continuation.
        public DoTaskAfterSyncCoroutine(SplashActivity activity, Continuation<? super DoTaskAfterSyncCoroutine> completion) {
            super(2, (Continuation) completion);
            this.activity = activity;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DoTaskAfterSyncCoroutine(this.activity, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            DoTaskAfterSyncCoroutine coroutine = new DoTaskAfterSyncCoroutine(this.activity, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            // The body runs at once with Unit as its result. It has no suspension points, so it
            // finishes before invoke returns.
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // Whichever of the 5 s fallback and this remote-config path comes first routes on; the other does nothing.
            if (this.activity.getStartupState().completed) return Unit.INSTANCE;
            // Set before any navigation work, so a later call on either path sees the flag and
            // returns early.
            this.activity.getStartupState().completed = true;
            NavigateNextAction navigateNextAction = new NavigateNextAction(this.activity);
            // Show the open ad first when all conditions allow it, otherwise navigate on directly
            if (!(Boolean) this.activity.getPrefs().isUpgraded.get() && ContextColors.isNetworkAvailable(this.activity)
                    && App.holder.getInstance().backgroundEnabled && this.activity.getConsentManager().canRequestAds()) {
                // The progress view is shown only on the ad path, where it covers the wait for the
                // ad.
                View progressView = ((DualLayoutBinding) this.activity.bindingLazy.getValue()).viewProgress;
                t7_2.k(progressView, "binding.viewProgress");
                // 0 is View.VISIBLE.
                progressView.setVisibility(0);
                // Launched on the main dispatcher in the activity's lifecycle scope, so the ad
                // work is cancelled if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadOpenAdCoroutine(this.activity, new AfterAdCallback(navigateNextAction), null));
            } else {
                // Reached when any condition fails: the user is upgraded, there is no network, the
                // app's backgroundEnabled flag is off, or consent does not allow ad requests.
                navigateNextAction.invoke();
            }

            return Unit.INSTANCE;
        }
    }
