package app.internal;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public class MessageBuilder {
    public Object instance;

    public void copyOnWrite() {
    }

    /**
     * Null unless instance is set; protobuf builds a new message.
     */
    public Object build() {
        return instance;
    }

    public void setTypeUrl(String typeUrl) {
    }

    public void setValue(Object value) {
    }

    public void setOutputPrefixType(Object prefixType) {
    }
}
