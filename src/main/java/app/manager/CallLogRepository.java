package app.manager;

/** The blocked-number list (implemented by app.telephony.BlockListManager). */
public interface CallLogRepository {
    void block(String... addresses);

    void unblock(String... addresses);
}
