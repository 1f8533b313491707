package payloads;

// Dead-branch stub: the FB SDK report payload the merged callbacks describe and serialize.
public class Payload {
    public String describe() {
        return toString();
    }

    public String serialize() {
        return toString();
    }
}
