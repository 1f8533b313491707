/*
 * Policy is an immutable holder for a single listener, and onViolation passes no details.
 */
package fragment.violation;

/** Where fragment violations are reported: the policy's listener. */
public final class ViolationReporter {
    public interface OnViolationListener {
        void onViolation();
    }

    public static final class Policy {
        public final OnViolationListener listener;

        public Policy(OnViolationListener listener) {
            this.listener = listener;
        }
    }
}
