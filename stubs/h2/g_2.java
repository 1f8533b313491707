// Stands in for androidx.webkit's WebView provider factory (not served).
package h2;

import android.webkit.WebView;

public final class g_2 {
    public static final class a_2 {
        public static final a_2 a = new a_2();

        // Only reached after f.b.d(), which is false here, so no provider exists to hand out.
        public Object createWebView(WebView webView) {
            throw new UnsupportedOperationException("WebView provider boundary is not available");
        }
    }
}
