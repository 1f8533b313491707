package shared;

import crypto.CryptoKey;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public class ChaChaKey extends CryptoKey {
    public ByteStringValue getKeyBytes() {
        return ByteStringValue.copyFrom(new byte[0], 0, 0);
    }

    public CryptoParameters getParameters() {
        return new CryptoParameters();
    }

    public Integer getIdRequirement() {
        return null;
    }
}
