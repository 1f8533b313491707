package common;

// String-concatenation helper under the name DispatchCallback calls.
public final class Messages {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
