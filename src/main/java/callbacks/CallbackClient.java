/*
 * mode is static, so every instance and subclass reads and writes one shared value.
 */
package callbacks;

/** A client a callback is run for; mode is its shared delivery mode. */
public class CallbackClient {
    public static int mode;
}
