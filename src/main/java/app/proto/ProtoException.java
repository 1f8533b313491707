/*
 * Unchecked exception for lite protobuf message errors, defaulting to a missing-required-fields
 * message.
 */
package app.proto;

public final class ProtoException extends RuntimeException {
  public ProtoException() {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }

  public ProtoException(final String message) {
    super(message);
  }

  public ProtoException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
