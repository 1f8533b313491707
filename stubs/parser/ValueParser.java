package parser;

import json.JsonReadException;
import json.JsonReader;

// Dead-branch stub: the value parser interface AppUtils implements (nothing in the app reaches it).
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws JsonReadException;
}
