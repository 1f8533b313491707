package retry;

// Dead-branch stub: the retry reasons ContactListCallback.apply passes on.
public final class RetryPolicy {
    public enum ReasonCode {
        MAX_RETRIES_REACHED
    }
}
