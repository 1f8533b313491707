package app.internal;

import java.security.GeneralSecurityException;

import app.keys.Key;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public interface KeySerializer {
    Serialization serializeKey(Key key) throws GeneralSecurityException;
}
