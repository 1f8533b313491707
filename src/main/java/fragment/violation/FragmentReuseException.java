/*
 * Violation for reusing a fragment; the previous ID appears only in the message and is not stored
 * as a field.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

public final class FragmentReuseException extends FragmentViolation {

    public FragmentReuseException(Fragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID "
                              + previousFragmentId);
    }
}
