/*
 * Keypad key view that inflates layout_keypad and shows a number with an optional letter, both
 * taken from XML attributes or set later through the setters. Each setter stores its string and
 * writes it into its own TextView, and only the letter view is hidden when its text is empty.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.common.widget.LsTextView;

import java.util.LinkedHashMap;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import s9.t7_2;


public final class LsKeypadView extends ConstraintLayout {
    public String letter;
    public String number;
    /**
     * Maps a child view id to its view for findCachedView; only successful lookups are stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public LsKeypadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        t7_2.l(context, "context");
        inflate(context, R.layout.layout_keypad, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LsKeypadView);
        // The number and the letter come from their own styleable entries. Either is null when
        // its attribute is absent.
        this.setNumber(array.getString(R.styleable.LsKeypadView_number));
        this.setLetter(array.getString(R.styleable.LsKeypadView_letter));
        array.recycle();
    }

    public final String getLetter() {
        return this.letter;
    }

    public final String getNumber() {
        return this.number;
    }

    // Looks up a child view by id and caches it for later calls.
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View cachedView = (View) cache.get(id);
        View view = cachedView;
        if (cachedView == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Hides textLetter with View.GONE (8) when the text is null or empty and shows it with
     * View.VISIBLE (0) otherwise; for example, "ABC" is shown, while "" collapses the view so that
     * it takes no space.
     */
    public final void setLetter(String text) {
        this.letter = text;
        TextView textLetter;
        boolean hasText;
        if (this.isInEditMode()) {
            textLetter = (TextView) this.findViewById(R.id.textLetter);
            textLetter.setText(text);
            hasText = text != null && text.length() > 0;

            textLetter.setVisibility(hasText ? 0 : 8);
        } else {
            LsTextView textLetter1;
            ((LsTextView) this.findCachedView(R.id.textLetter)).setText(text);
            // This second lookup is a cache hit and returns the same view that was just given the
            // text.
            textLetter1 = (LsTextView) this.findCachedView(R.id.textLetter);
            t7_2.k(textLetter1, "textLetter");
            hasText = text != null && text.length() > 0;
            textLetter1.setVisibility(hasText ? 0 : 8);
        }
    }

    /**
     * Unlike setLetter, this never changes visibility: a null or empty number leaves textNumber
     * empty but still visible.
     */
    public final void setNumber(String number) {
        this.number = number;
        (this.isInEditMode() ? (TextView) this.findViewById(R.id.textNumber) : (LsTextView) this.findCachedView(R.id.textNumber)).setText(number);
    }
}
