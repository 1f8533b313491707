/*
 * Three-role callback whose owner and payload fields are typed by the entry point used. On a
 * finished remote-config fetch it copies values into the App singleton and then resumes the splash
 * screen; as a SyncGuard section it loads a stored entry for a TransportKey; as a pipeline
 * consumer it unblocks a list of addresses for BlockAddressesSyncUseCase.
 */
package app.calllog2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.splash.DoTaskAfterSyncCoroutine;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import guard.SyncGuard;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import managers.BlockAddressesManager;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

import transport.TransportKey;

import upload.UploadJob;

public final class RemoteConfigApplier implements Consumer, OnCompleteListener, SyncGuard.Section {
    /**
     * Owner is the FirebaseRemoteConfig, UploadJob or BlockAddressesSyncUseCase depending on which
     * method is called; payload is the matching SplashActivity, TransportKey or address list.
     */
    public final Object owner;
    public final Object payload;

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.owner;
        SplashActivity splashActivity = (SplashActivity) this.payload;
        int i = SplashActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(remoteConfig, "$remote");
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // On a failed fetch the App fields keep their previous values, but the coroutine below
        // still starts.
        if (task.isSuccessful()) {
            App.Companion companion = App.Companion;
            // checkEnabled is written first because each gate below rereads it, so the
            // just-fetched is_show_ads value decides them.
            companion.getInstance().checkEnabled = remoteConfig.getBoolean("is_show_ads");
            companion.getInstance().firstLaunch = remoteConfig.getBoolean("isShowScreenTutorial");
            companion.getInstance().fullScreenTimeout = remoteConfig.getLong("full_screen_changes_interval");
            companion.getInstance().splashTimeout = remoteConfig.getLong("open_display_interval_2");
            companion.getInstance().timeoutStart = remoteConfig.getLong("full_and_open_display_interval");
            companion.getInstance().backgroundDelay = remoteConfig.getLong("loading_full_display_interval");
            companion.getInstance().minDelay = remoteConfig.getLong("delay_full_display_interval");
            App app = companion.getInstance();
            String script = remoteConfig.getString("script_native_language_3");
            // remote values only apply while ads are enabled, otherwise the defaults are used
            if (!companion.getInstance().checkEnabled) {
                script = null;
            }
            // With ads off configVersion becomes "2"; with ads on the fetched script string is
            // stored instead.
            app.configVersion = script == null ? "2" : script;
            App tutorialApp = companion.getInstance();
            // Each key lands in a differently named field: isNativeTutorial_2 sets splashEnabled,
            // isOpenSplash sets backgroundEnabled, isOpenBackground sets fullScreenEnabled and
            // isFullScreenChanges sets adsEnabled; with ads off all four become false.
            Boolean nativeTutorial = remoteConfig.getBoolean("isNativeTutorial_2");
            if (!companion.getInstance().checkEnabled) {
                nativeTutorial = null;
            }
            tutorialApp.splashEnabled = nativeTutorial != null ? nativeTutorial.booleanValue() : false;
            App splashApp = companion.getInstance();
            Boolean openSplash = remoteConfig.getBoolean("isOpenSplash");
            if (!companion.getInstance().checkEnabled) {
                openSplash = null;
            }
            splashApp.backgroundEnabled = openSplash != null ? openSplash.booleanValue() : false;
            App backgroundApp = companion.getInstance();
            Boolean openBackground = remoteConfig.getBoolean("isOpenBackground");
            if (!companion.getInstance().checkEnabled) {
                openBackground = null;
            }
            backgroundApp.fullScreenEnabled = openBackground != null ? openBackground.booleanValue() : false;
            App fullScreenApp = companion.getInstance();
            Boolean fullScreenChanges = remoteConfig.getBoolean("isFullScreenChanges");
            if (!companion.getInstance().checkEnabled) {
                fullScreenChanges = null;
            }
            fullScreenApp.adsEnabled = fullScreenChanges != null ? fullScreenChanges.booleanValue() : false;
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(splashActivity);
        // Runs on the main dispatcher in the activity's lifecycle scope, so it is cancelled if
        // that lifecycle is destroyed first.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DoTaskAfterSyncCoroutine(splashActivity, null));
    }

    public RemoteConfigApplier(Object obj, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Valid only when built with an UploadJob owner and a TransportKey payload; otherwise the
     * casts throw ClassCastException.
     */
    @Override
    public final Object createUseCase() {
        return ((UploadJob) this.owner).store.load((TransportKey) this.payload);
    }

    /**
     * Unblocks every address in the captured list. The emitted Long is ignored. An empty list calls
     * unblock with no addresses.
     */
    @Override
    public final void accept(Object obj) {
        BlockAddressesSyncUseCase blockAddressesSyncUseCase = (BlockAddressesSyncUseCase) this.owner;
        Collection collection = (List) this.payload;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(blockAddressesSyncUseCase, "this$0");
        Intrinsics.checkNotNullParameter(collection, "$params");
        BlockAddressesManager manager = blockAddressesSyncUseCase.blockAddressesManager;
        // toArray needs every element to be a String; any other element type throws
        // ArrayStoreException.
        String[] strArr = (String[]) collection.toArray(new String[0]);
        // The list's element order is kept in the array passed to unblock.
        manager.unblock(Arrays.copyOf(strArr, strArr.length));
    }
}
