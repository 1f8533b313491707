package app.internal;

import java.security.GeneralSecurityException;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public interface ParametersSerializer {
    Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException;
}
