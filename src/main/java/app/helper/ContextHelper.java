/*
 * Compares phone numbers with PhoneNumberUtils.compare, which takes the context so the platform
 * can choose its matching rules from configuration. numbersMatch and compare only forward to
 * isSameNumber.
 */
package app.helper;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

/** Phone number matching for the block list, contacts and call log. */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public final boolean isSameNumber(String first, String second) {
        // Not plain string equality: separator characters are ignored, so e.g. "555-1234" and
        // "5551234" compare equal.
        return PhoneNumberUtils.compare(context, first, second);
    }

    public final boolean numbersMatch(String first, String second) {
        return isSameNumber(first, second);
    }

    public final boolean compare(String first, String second) {
        return isSameNumber(first, second);
    }
}
