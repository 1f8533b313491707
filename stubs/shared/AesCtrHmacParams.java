package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public class AesCtrHmacParams extends CryptoParameters {
    public int getIvSize() {
        return 0;
    }

    public int getAesKeySize() {
        return 0;
    }

    public int getHmacKeySize() {
        return 0;
    }
}
