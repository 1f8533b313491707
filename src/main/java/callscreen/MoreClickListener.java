/*
 * Stateless click listener shared as INSTANCE; a click on the button does nothing.
 */
package callscreen;

import android.view.View;

/** The "more" button of the calling screen; it has no menu. */
public final class MoreClickListener implements View.OnClickListener {
    public static final MoreClickListener INSTANCE = new MoreClickListener();

    @Override
    public void onClick(View view) {
    }
}
