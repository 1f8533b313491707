/*
 * Parses one value from the reader, given a float scale factor.
 */
package s4;

import app.proto.JsonException;

import app.proto.JsonReader;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws JsonException;
}
