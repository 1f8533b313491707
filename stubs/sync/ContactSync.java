package sync;

import retry.RetryPolicy;
import support.Logger;

// Dead-branch stub: the sync job ContactListCallback.apply marks failures on (nothing in the app hands it one).
public class ContactSync {
    public static final Logger logger = new Logger();

    public interface Listener {
    }

    public void markFailed(int id, RetryPolicy.ReasonCode reason, String detail) {
    }
}
