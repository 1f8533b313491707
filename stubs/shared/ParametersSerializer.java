package shared;

import java.security.GeneralSecurityException;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public interface ParametersSerializer {
    ProtoSerialization serializeParameters(CryptoParameters parameters) throws GeneralSecurityException;
}
