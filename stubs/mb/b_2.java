// Reserve-1 stand-in (0-decisions R4): an inlined User Messaging Platform internal kept under the
// name the consent code uses; it hands on to the UMP stand-in (com.google.android.ump).
package mb;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** The consent form. */
public interface b_2 {
    /** Told when the consent form was dismissed, with the error or null. */
    interface a_2 extends ConsentForm.OnConsentFormDismissedListener {
        void a(g_2 formError);

        @Override
        default void onConsentFormDismissed(FormError formError) {
            a(formError == null ? null : formError instanceof g_2 ? (g_2) formError
                    : new g_2(formError.getErrorCode(), formError.getMessage()));
        }
    }
}
