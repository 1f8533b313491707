/*
 * Violation raised when a fragment's retain-instance state is read; only the fragment is recorded.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

public final class RetainInstanceGetException extends FragmentException {

    public RetainInstanceGetException(Fragment fragment) {
        super(fragment, "Attempting to get retain instance for fragment " + fragment);
    }
}
