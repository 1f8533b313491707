/*
 * Holds one blocked number with an id and a millisecond creation timestamp that stays mutable. Its
 * address and number fields always equal numberAddress.
 */
package app.calllog;

/** A row of the BlockAddresses table (Room entity name domain.model.block.BlockAddress). */
public final class BlockedAddress {
    public final long id;
    public final String numberAddress;
    public long updatedAt;

    public final String address;
    public final String number;

    public BlockedAddress(long id, String numberAddress) {
        this.id = id;
        this.numberAddress = numberAddress;
        this.updatedAt = System.currentTimeMillis();
        this.address = numberAddress;
        this.number = numberAddress;
    }
}
