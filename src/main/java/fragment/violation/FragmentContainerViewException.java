/*
 * Violation raised when a fragment is added to a container that is not a FragmentContainerView; it
 * keeps that container in a public field and names both in the message.
 */
package fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerViewException extends FragmentViolation {

    public final ViewGroup container;

    public FragmentContainerViewException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to add fragment " + fragment + " to container " + container
                              + " which is not a FragmentContainerView");
        this.container = container;
    }
}
