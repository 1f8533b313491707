package app.internal;

import app.keys.Key;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public class LegacyKmsAeadKey extends Key {
    public KmsParameters getParameters() {
        return new KmsParameters();
    }

    public static class KmsParameters {
        /**
         * Null here; Tink returns the key's URI.
         */
        public String getKeyUri() {
            return null;
        }
    }
}
