package shared;

import java.security.GeneralSecurityException;

import crypto.CryptoKey;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public interface KeySerializer {
    ProtoSerialization serializeKey(CryptoKey key) throws GeneralSecurityException;
}
