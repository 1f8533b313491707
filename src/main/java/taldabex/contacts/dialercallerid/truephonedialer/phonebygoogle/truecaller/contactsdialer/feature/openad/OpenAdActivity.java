/*
 * Shows an app-open ad on a plain screen. The view binding is built lazily from activity_open_ad.
 * onCreate sets it as content, turns off the app-wide appOpenEnabled flag and launches
 * LoadAndShowOpenAdTask with an OpenAdCallback on the main dispatcher in the lifecycle scope.
 * onDestroy turns the flag back on, so it stays off only while this screen exists.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.openad;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import ads.BaseOpenAdActivity;
import ads.OpenAdCallback;
import app.ads2.LoadAndShowOpenAdTask;


import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;


import kotlin.jvm.internal.Lambda;

import app.ui.binding.PlaceholderBinding;

import kotlin.jvm.functions.Function0;

public final class OpenAdActivity extends BaseOpenAdActivity {
    public final Lazy binding;
    public OpenAdActivity() {
        super();
        new LinkedHashMap<>();
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Inflated without a parent, so the layout's root must be a ConstraintLayout for
                // the cast below to succeed.
                View inflate = OpenAdActivity.this.getLayoutInflater().inflate(R.layout.activity_open_ad, null, false);
                Objects.requireNonNull(inflate, "rootView");
                return new PlaceholderBinding((ConstraintLayout) inflate);
            }
            public BindingFactory() {
                super(0);
            }
        }
        // Inflation waits until the first getValue in onCreate rather than running in the
        // constructor.
        this.binding = LazyKt.lazy(new BindingFactory());
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((PlaceholderBinding) this.binding.getValue()).root);
        App.Companion.getInstance().appOpenEnabled = false;
        OpenAdCallback adCallback = new OpenAdCallback(this);
        // A coroutine in lifecycleScope is cancelled when the activity is destroyed, so the ad
        // task is stopped along with this screen.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> new LoadAndShowOpenAdTask(this, adCallback).run(c));
    }
    @Override
    public final void onDestroy() {
        App.Companion.getInstance().appOpenEnabled = true;
        super.onDestroy();
    }
}
