package json;

// Dead-branch stub: the JSON reader AppUtils.parse takes (nothing in the app reaches it).
public class JsonReader {
}
