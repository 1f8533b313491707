/*
 * Applies the app typeface to text views through TypefaceLoader. If the font has already loaded it
 * is set at once; otherwise a callback is queued on the loader's pending list and sets the font
 * when it arrives.
 */
package app.theme;

import android.graphics.Typeface;
import android.widget.TextView;

import app.preferences.PreferenceStore;

import kotlin.Unit;

/** The text settings the app's text views take: the app font once it has loaded. */
public final class ConfigRepository {
    public final PreferenceStore prefs;
    public final ThemeColors colors;
    public final TypefaceLoader typefaceLoader;

    public ConfigRepository(PreferenceStore prefs, ThemeColors colors, TypefaceLoader typefaceLoader) {
        this.prefs = prefs;
        this.colors = colors;
        this.typefaceLoader = typefaceLoader;
    }

    /** Sets the app font on the view now, or when it arrives. */
    public void applyFont(final TextView view) {
        Typeface typeface = typefaceLoader.typeface;
        if (typeface != null) {
            // Keeps the view's current style, such as bold, and uses NORMAL when the view has no
            // typeface yet.
            view.setTypeface(typeface, view.getTypeface() != null ? view.getTypeface().getStyle() : Typeface.NORMAL);
        } else {
            // The queued lambda holds a reference to the view until the loader runs its pending
            // callbacks.
            typefaceLoader.pendingCallbacks.add(loaded -> {
                view.setTypeface(loaded, view.getTypeface() != null ? view.getTypeface().getStyle() : Typeface.NORMAL);
                return Unit.INSTANCE;
            });
        }
    }
}
