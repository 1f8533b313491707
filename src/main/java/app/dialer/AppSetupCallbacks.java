/*
 * One stateless class carries four unrelated startup callbacks. apply serializes a protobuf
 * message to a byte array. onComplete logs the outcome of a token task. onCompleted starts an
 * asynchronous cloudbridge settings request when a flag check passes. extract reports the package
 * that installed the app. The four static instances behave the same, since no method reads
 * instance fields.
 */
package app.dialer;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

import ui.tint.ErrorReporter;
import ia.PendingTask;
import ia.TaskListener;
import j6.ApiRequest;
import j6.LogBehavior;
import j6.RequestMethod;
import j6.SdkConfig;
import m6.SettingsCallback;
import mh.AppLogger;
import p7.PayloadTransformer;
import pd.ProtoMessage;
import qd.LibraryVersions;
import xd.ProtoOutput;
import app.errors.FeatureFlags;
import app.errors.SdkLogger;

import java.io.IOException;
import java.util.logging.Logger;

import org.json.JSONException;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

public final class AppSetupCallbacks implements TaskListener, FeatureFlags.Callback, LibraryVersions.Extractor, PayloadTransformer {

    public static final AppSetupCallbacks protoBytesConverter = new AppSetupCallbacks();
    public static final AppSetupCallbacks fcmTokenLogger = new AppSetupCallbacks();
    public static final AppSetupCallbacks cloudSettingsFetcher = new AppSetupCallbacks();
    public static final AppSetupCallbacks installerResolver = new AppSetupCallbacks();

    @Override
    public final Object apply(Object obj) {
        ProtoMessage message = (ProtoMessage) obj;
        try {
            int size = message.getSerializedSize();
            // The buffer is sized to exactly the serialized size, so after writing, the output can
            // be checked for completeness.
            byte[] bArr = new byte[size];
            Logger logger = ProtoOutput.logger;
            ProtoOutput.ArrayOutput output = new ProtoOutput.ArrayOutput(bArr, size);
            message.writeTo(output);
            // limit minus position is the space left unwritten. A 20-byte message that writes only
            // 18 bytes leaves 2, and fails here instead of returning an array with a gap at its
            // end.
            if (output.limit - output.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bArr;
        } catch (IOException e) {
            // The IOException is wrapped unchecked, with the message's own error text naming the
            // byte array target.
            throw new RuntimeException(message.serializingErrorMessage("byte array"), e);
        }
    }

    @Override
    public final void onComplete(PendingTask task) {
        App.Companion companion = App.Companion;
        // A failed task only triggers reportFailure; the result is read only when the task
        // succeeded.
        if (!task.isSuccessful()) {
            AppLogger.INSTANCE.reportFailure();
        } else {
            StringBuilder stringBuilder = new StringBuilder("Token FCM: ");
            // The cast expects the task's result to be the token string.
            stringBuilder.append((String) task.getResult());
            AppLogger.INSTANCE.debug(stringBuilder.toString());
        }
    }

    @Override
    public final void onCompleted(boolean z) {
        // Nothing happens when the flag check reports false.
        if (z) {
            LogBehavior behavior = LogBehavior.APP_EVENTS;
            try {
                // The Kotlin callees do not declare JSONException; this keeps the catch clause legal.
                if (false) {
                    throw (JSONException) null;
                }
                SettingsCallback callback = SettingsCallback.INSTANCE;
                Object requestCompanion = ApiRequest.Companion;
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                String path = SdkConfig.getApplicationId() + "/cloudbridge_settings";
                RequestMethod method = RequestMethod.GET;
                ApiRequest request = new ApiRequest(null, path, null, method, callback, 32);
                SdkLogger.Companion loggerCompanion = SdkLogger.Companion;
                SdkConfig.isLoggingEnabled(behavior);
                // The response is handled by the SettingsCallback instance passed to the
                // constructor, not here.
                request.executeAsync();
            } catch (JSONException e) {
                SdkLogger.Companion loggerCompanion = SdkLogger.Companion;
                // A JSONException is reported through ErrorReporter and then dropped, so startup
                // continues.
                ErrorReporter.report(e);
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                SdkConfig.isLoggingEnabled(behavior);
            }
        }
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        // The installer is null when the package manager records none, such as for an adb install;
        // the extractor then returns an empty string.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }
}
