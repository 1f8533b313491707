/*
 * Violation for adding a fragment through a <fragment> tag; the target container is kept in a
 * public field and is named in the message with the fragment.
 */
package fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagContainerException extends FragmentViolation {
    public final ViewGroup container;

    public FragmentTagContainerException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to "
                              + "container " + container);
        this.container = container;
    }
}
