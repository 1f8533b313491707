/*
 * Once EmojiCompat is configured and loaded, returns the inserted text run through
 * EmojiCompat.process; before that, it leaves input unchanged.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Replaces emoji in typed text with EmojiCompat spans once EmojiCompat has loaded.
 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!EmojiCompat.isConfigured() || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Under the InputFilter contract, returning null accepts the source unchanged, so
            // typing still works before EmojiCompat finishes loading.
            return null;
        }
        // Only the start..end slice is processed; when that range covers all of source, source is
        // passed as is.
        CharSequence text = start == 0 && end == source.length() ? source : source.subSequence(start, end);
        return EmojiCompat.get().process(text, 0, text.length());
    }
}
