/*
 * Edit text that asks the view component to inject its fields during construction, then applies
 * the app font through the injected ConfigRepository. It also exposes a keyboard-content listener
 * that does nothing by default.
 */
package com.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.theme.ConfigRepository;

/** The app's edit text: takes the app font from the injected config when there is one. */
public class LsEditText extends AppCompatEditText {
    public static final int DEFAULT_FLAGS = 0;

    public ConfigRepository configRepository;

    /** Receives content (images) the keyboard commits. */
    public interface InputContentListener {
        void onInputContent(InputContentInfoCompat inputContentInfo);
    }

    private InputContentListener inputContentSelected = new InputContentListener() {
        @Override
        public void onInputContent(InputContentInfoCompat inputContentInfo) {
        }
    };

    /**
     * The one-argument form passes null attributes, so both constructors share the injection and
     * the font step.
     */
    public LsEditText(Context context) {
        this(context, null);
    }

    public LsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs first so that configRepository can be set before the font step. With no
        // component the field stays null and the default font remains.
        Object component = ViewInjection.component(this);
        if (component != null) {
            ((c5.LayoutViewInjector) component).injectEditText(this);
        }
        if (configRepository != null) {
            configRepository.applyFont(this);
        }
    }

    /**
     * Never null here: the field starts as a no-op listener, and this class never replaces it.
     */
    public InputContentListener getInputContentSelected() {
        return inputContentSelected;
    }
}
