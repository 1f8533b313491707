package app.manager;

/** The blocked-number list (implemented by app.telephony.BlockListManager). */
public interface CallLogRepository extends managers.BlockAddressesManager {
    void block(String... addresses);

    void unblock(String... addresses);
}
