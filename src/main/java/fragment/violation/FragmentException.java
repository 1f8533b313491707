/*
 * Abstract FragmentViolation subtype that passes the fragment and message straight up; both
 * retain-instance violations extend it.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends FragmentViolation {

    public FragmentException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
