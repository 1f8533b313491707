/*
 * A static slot for one lazily made Editable.Factory; instance is volatile, so a thread reading it
 * outside lock sees a fully built object.
 */
package app.emoji;

import android.text.Editable;

/**
 * The one Editable.Factory the emoji edit fields share; EmojiEditTextHelper creates it under lock.
 */
public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EmojiEditableFactory instance;
}
