/*
 * Violation raised when a fragment's user-visible hint is set; the requested boolean appears only
 * in the message and not as a field.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

public final class SetUserVisibleHintException extends FragmentViolation {

    public SetUserVisibleHintException(Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for "
                              + "fragment " + fragment);
    }
}
