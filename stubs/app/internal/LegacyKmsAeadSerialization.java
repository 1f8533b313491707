package app.internal;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public final class LegacyKmsAeadSerialization {
    /**
     * Null here; Tink holds the type URL's bytes.
     */
    public static final Object TYPE_URL_BYTES = null;
}
