/*
 * Checks CallbackAdapter's call-duration text: given elapsed seconds, it writes hours, minutes and
 * seconds into CallingActivity's textStatus view.
 */
package app.calllog2;

import static org.junit.Assert.assertEquals;

import com.basic.common.widget.LsTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

@RunWith(RobolectricTestRunner.class)
public class CallTimerTest {

    @Test
    public void elapsedSecondsShowAsHoursMinutesSeconds() throws Exception {
        // The activity is built but never created, and a bare LsTextView carrying the textStatus
        // id becomes its content, so that is the view the adapter writes to.
        CallingActivity activity = Robolectric.buildActivity(CallingActivity.class).get();
        LsTextView status = new LsTextView(activity, null);
        status.setId(R.id.textStatus);
        activity.setContentView(status);
        CallbackAdapter timer = new CallbackAdapter(activity);
        // 3725 s is 1 h 2 min 5 s and shows as 01:02:05. 360005 s is 100 h 0 min 5 s, so the hours
        // field is expected to grow past two digits.
        timer.accept(3725L);
        assertEquals("01:02:05", status.getText().toString());
        timer.accept(360005L);
        assertEquals("100:00:05", status.getText().toString());
    }
}
