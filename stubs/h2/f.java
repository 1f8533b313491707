// Stands in for androidx.webkit's feature table (not served): the audio-mute feature it checks.
package h2;

public final class f {
    // WebView's mute feature; without the webkit library the WebView APK is never asked, so unsupported.
    public static final f b = new f();

    public boolean d() {
        return false;
    }
}
