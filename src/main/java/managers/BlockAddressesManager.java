/*
 * Varargs accept one number or many, and a call with no arguments passes an empty array.
 */
package managers;

/** The name the use cases hold the blocked-number list under; app.manager.BlockList extends it. */
public interface BlockAddressesManager {
    void block(String... addresses);

    void unblock(String... addresses);
}
