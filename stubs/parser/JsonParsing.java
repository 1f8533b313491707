package parser;

import json.JsonReader;

// Dead-branch stub: the JSON float reader AppUtils.parse calls (nothing in the app reaches it).
public final class JsonParsing {
    public static float readFloat(JsonReader reader) {
        return 0f;
    }
}
