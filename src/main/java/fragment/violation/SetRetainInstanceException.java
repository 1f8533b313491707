/*
 * Violation raised when retain-instance is set on a fragment; like the getter variant, it extends
 * FragmentException.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

public final class SetRetainInstanceException extends FragmentException {

    public SetRetainInstanceException(Fragment fragment) {
        super(fragment, "Attempting to set retain instance for fragment " + fragment);
    }
}
