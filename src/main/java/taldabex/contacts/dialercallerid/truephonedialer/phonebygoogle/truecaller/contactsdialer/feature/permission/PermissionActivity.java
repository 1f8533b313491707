/*
 * Gates entry to the main screen on the app being the default dialer. onCreate does one of three
 * things: it asks for the default-dialer role, it goes straight to the main screen when the role
 * is held and setup is complete, or it shows a screen whose setAsDefault card starts the request.
 * Results come back through onActivityResult for request code 1 and onRequestPermissionsResult for
 * request code 2. Both read the current state from permissionManager before they navigate or ask
 * again. Each navigation to the main screen finishes this activity from its callback.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ads.Navigator;

import app.dialer.DialerIntents;

import permission.inject.HiltPermissionActivity;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import app.manager.RepositoryCache;
import app.manager.SettingsRepository;

import app.animation2.SystemBarsKt;

import app.dialer.ui.DialerActionClickListener;

import app.calllog2.CallLogSyncUseCase;
import app.calllog2.ContactSyncUseCase;
import app.calllog2.UseCase;

import java.util.LinkedHashMap;

public final class PermissionActivity extends HiltPermissionActivity {

    public static final int DEFAULT_FLAG = 0;

    public RepositoryCache permissionManager;

    public DialerIntents navigator;

    public ContactSyncUseCase syncContacts;

    public CallLogSyncUseCase syncCallLogs;

    public SettingsRepository permissionHelper;

    /**
     * Holds views already found by id, so later lookups skip findViewById; only non-null results
     * are stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * Read from the launching intent once, on first access; a missing extra counts as false.
     */
    public final Lazy<Boolean> requestDefaultDialer = LazyKt.lazy(
            () -> getIntent().getBooleanExtra("isRequestDefaultDialer", false));

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled here; any other code returns right after the superclass
        // call.
        if (requestCode != 1) {
            return;
        }
        // If the role is still not held, nothing happens and the permission screen stays open. The
        // call-log sync is passed to the contact sync as its callback rather than started here
        // directly.
        if (getPermissionManager().isDefaultDialer()) {
            syncContacts.execute(Unit.INSTANCE, () -> {
                UseCase.execute$default(syncCallLogs, new CallLogSyncUseCase.SyncParams(0L, 50, true), null, 2, null);
                return Unit.INSTANCE;
            });
            Navigator.navigateToMain(this, true, () -> {
                finish();
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // If the role was requested and is not held, request it and still build the screen below.
        // If the role is held and setup is complete, go to main and return before any view setup.
        // Otherwise just build the screen.
        if (requestDefaultDialer.getValue() && !getPermissionManager().isDefaultDialer()) {
            getNavigator().requestDefaultDialer(this);
        } else if (getPermissionManager().isDefaultDialer() && getPermissionManager().isSetupComplete()) {
            Navigator.navigateToMain(this, true, () -> {
                finish();
                return Unit.INSTANCE;
            });
            return;
        }
        SystemBarsKt.setTransparentSystemBars(this);
        SystemBarsKt.setLightStatusBar(this);
        LinkedHashMap map = viewCache;
        View view = (View) map.get(R.id.setAsDefault);
        if (view == null) {
            view = findViewById(R.id.setAsDefault);
            if (view != null) {
                map.put(R.id.setAsDefault, view);
            } else {
                view = null;
            }
        }
        ((MaterialCardView) view).setOnClickListener(new DialerActionClickListener(this, 1));
    }

    public final DialerIntents getNavigator() {
        return navigator;
    }

    public final RepositoryCache getPermissionManager() {
        return permissionManager;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Function0<Unit> callback;
        // The granted and denied branches do the same thing, so the grant result does not change
        // the outcome; only whether the app is already the default dialer does. Other request
        // codes skip both branches and only reach the superclass call.
        if (requestCode == 2 && getPermissionManager().isPermissionGranted()) {
            if (getPermissionManager().isDefaultDialer()) {
                callback = () -> {
                    finish();
                    return Unit.INSTANCE;
                };
                Navigator.navigateToMain(this, true, callback);
            } else {
                getNavigator().requestDefaultDialer(this);
            }
        } else if (requestCode == 2 && !getPermissionManager().isPermissionGranted()) {
            if (getPermissionManager().isDefaultDialer()) {
                callback = () -> {
                    finish();
                    return Unit.INSTANCE;
                };
                Navigator.navigateToMain(this, true, callback);
            } else {
                getNavigator().requestDefaultDialer(this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
