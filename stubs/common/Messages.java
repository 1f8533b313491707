package common;

// R8 string-concatenation outline under the name DispatchCallback calls.
public final class Messages {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
