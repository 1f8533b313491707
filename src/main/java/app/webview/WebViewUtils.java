/*
 * Offers two WebView helpers: muting or unmuting a WebView's audio through the support-library
 * provider boundary when a feature check passes, and reading the loaded WebView package through
 * reflection.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import h2.f;
import h2.g_2;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewUtils {
    public static final int DEFAULT_FLAGS = 0;

    public static void setAudioMuted2(WebView webview, boolean mute) {
        // When the check passes, the WebView's provider boundary is told to mute or unmute;
        // otherwise the call throws UnsupportedOperationException rather than silently doing
        // nothing.
        if (f.b.d()) {
            ((WebViewProviderBoundaryInterface) g_2.a_2.a.createWebView(webview)).setAudioMuted(mute);
            return;
        }
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    @SuppressLint("PrivateApi")
    public static PackageInfo findLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // getLoadedPackageInfo is static, so invoke gets a null receiver, and reflection failures
        // reach the caller as the declared checked exceptions.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", new Class[0]).invoke(null, new Object[0]);
    }

    static {
        Uri.parse("*");
        Uri.parse("");
    }
}
