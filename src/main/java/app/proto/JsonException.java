/*
 * Subclasses IOException, so any code that already handles IOException catches it; it carries
 * either a message or a wrapped cause.
 */
package app.proto;

import java.io.IOException;

/**
 * A JSON document that cannot be read.
 */
public class JsonException extends IOException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
