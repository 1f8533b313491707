package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public class ProtoBuilder {
    public Object instance;

    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
