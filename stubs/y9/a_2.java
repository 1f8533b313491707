// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package y9;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

/** The platform entry: consent information and the form loader of a context. */
public final class a_2 {
    public final Context context;

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 y(Context context) {
        return new a_2(context);
    }

    public c1 z() {
        return new c1(UserMessagingPlatform.getConsentInformation(context));
    }

    public l_2 A() {
        return new l_2();
    }
}
