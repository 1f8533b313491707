/*
 * Contract whose input is already an Intent and is returned unchanged for launch; the output wraps
 * the raw result code and returned Intent in an ActivityResult without interpreting them.
 */
package activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import s9.t7_2;

public final class PassthroughContract
        extends ActivityResultContract {


    @Override
    public final Intent createIntent(
            Context context, Object input) {
        // The raw-typed input is cast before the checks, so an input that is not an Intent fails
        // here with ClassCastException.
        Intent intent = (Intent) input;
        t7_2.l(context, "context");
        t7_2.l(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(
            int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
