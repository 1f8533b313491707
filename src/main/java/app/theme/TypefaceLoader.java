/*
 * Loads one bundled font asynchronously and keeps it for later use.
 */
package app.theme;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

/**
 * Requests poppins_semi_bold through ResourcesCompat.getFont at construction. Callbacks queued in
 * pendingCallbacks run once the font arrives.
 */
public final class TypefaceLoader {
    public final Context context;
    public final ArrayList<Function1<Typeface, Unit>> pendingCallbacks;
    /**
     * Null until onFontRetrieved runs.
     */
    public Typeface typeface;

    public TypefaceLoader(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.pendingCallbacks = new ArrayList<>();
        // With a null Handler, ResourcesCompat delivers the result on the main thread.
        ResourcesCompat.getFont(context2, R.font.poppins_semi_bold, new ResourcesCompat.FontCallback() {
            // A failure is only logged, leaving typeface null and any queued callbacks in place.
            @Override
            public final void onFontRetrievalFailed(int i) {
                app.logging.AppLogger.log("Font retrieval failed: " + i);
            }

            // The typeface is stored before the queue is drained, so each callback receives it;
            // the list is cleared afterwards so no callback runs twice.
            @Override
            public final void onFontRetrieved(Typeface typeface) {
                Intrinsics.checkNotNullParameter(typeface, "typeface");
                TypefaceLoader.this.typeface = typeface;
                for (Function1<Typeface, Unit> function1 : TypefaceLoader.this.pendingCallbacks) {
                    Typeface typeface2 = TypefaceLoader.this.typeface;
                    if (typeface2 != null) {
                        function1.invoke(typeface2);
                    }
                }
                TypefaceLoader.this.pendingCallbacks.clear();
            }
        }, null);
    }
}
