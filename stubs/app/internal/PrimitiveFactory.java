package app.internal;

import java.security.GeneralSecurityException;

import app.keys.Key;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public interface PrimitiveFactory {
    Object createPrimitive(Key key) throws GeneralSecurityException;
}
