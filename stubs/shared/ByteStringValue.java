package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public class ByteStringValue {
    private final byte[] bytes;

    private ByteStringValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStringValue copyFrom(byte[] bytes, int offset, int size) {
        // An end past the array pads zeros here; protobuf's ByteString.copyFrom throws.
        return new ByteStringValue(java.util.Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
