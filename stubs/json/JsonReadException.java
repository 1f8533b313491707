package json;

// Dead-branch stub: the JSON read failure AppUtils.parse declares (nothing in the app reaches it).
public class JsonReadException extends Exception {
}
