/*
 * Text view that injects its fields from the view component during construction, then applies the
 * app font if a ConfigRepository was injected.
 */
package com.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.theme.ConfigRepository;

/** The app's text view: takes the app font from the injected config when there is one. */
public class LsTextView extends AppCompatTextView {
    public ConfigRepository configRepository;

    public LsTextView(Context context) {
        this(context, null);
    }

    public LsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection must come before the font step, because that step reads the field the
        // injection sets.
        Object component = ViewInjection.component(this);
        if (component != null) {
            ((c5.ViewInjector) component).injectTextView(this);
        }
        if (configRepository != null) {
            configRepository.applyFont(this);
        }
    }
}
