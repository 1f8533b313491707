/*
 * Unchecked base of every violation shown here, which keeps the fragment involved next to the
 * exception message.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

public abstract class FragmentViolation extends RuntimeException {

    public final Fragment fragment;

    public FragmentViolation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
