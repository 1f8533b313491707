package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public final class AesCtrHmacProtoSerialization {
    public static HmacParams hmacParamsOf(AesCtrHmacParams params) {
        return new HmacParams();
    }

    public static Object toOutputPrefix(Object variant) {
        return null;
    }
}
