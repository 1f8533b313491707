/*
 * Decorates another TransformationMethod. It applies the wrapped method first, then runs the
 * result through EmojiCompat.process once EmojiCompat is configured and has loaded. Focus changes
 * are forwarded to the wrapped method unchanged.
 */
package app.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps a TextView's transformation and runs its result through EmojiCompat once loaded.
 */
public final class EmojiTransformationMethod implements TransformationMethod {
    /**
     * May be null; then the source text is used untransformed and focus changes go nowhere.
     */
    public final TransformationMethod originalMethod;

    public EmojiTransformationMethod(TransformationMethod originalMethod) {
        this.originalMethod = originalMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // The wrapped method runs first, so emoji processing sees the text that method produces
        // rather than the raw source.
        if (originalMethod != null) {
            source = originalMethod.getTransformation(source, view);
        }
        // A null result, or EmojiCompat not yet ready, is returned as is, so the view shows plain
        // text until loading succeeds.
        if (source == null || !EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return source;
        }
        return EmojiCompat.get().process(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (originalMethod != null) {
            originalMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
