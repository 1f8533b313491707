// Stands in for the WebView support-library boundary interface (androidx.webkit, not served).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
    void setAudioMuted(boolean mute);
}
