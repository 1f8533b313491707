/*
 * Adds varargs block and unblock calls on top of BlockAddressesManager, each taking any number of
 * addresses, including none.
 */
package app.manager;

/** The blocked-number list (implemented by app.telephony.BlockListManager). */
public interface BlockList extends managers.BlockAddressesManager {
    void block(String... addresses);

    void unblock(String... addresses);
}
