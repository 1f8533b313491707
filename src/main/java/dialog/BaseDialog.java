/*
 * Holds the shown Dialog for subclasses; cancel does nothing before the first show.
 */
package dialog;

import android.app.Dialog;

/**
 * A chooser shown as a plain dialog; cancel closes it when it is open.
 */
public abstract class BaseDialog {
    public Dialog dialog;

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
