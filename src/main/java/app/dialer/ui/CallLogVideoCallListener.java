/*
 * Click handler that asks the search adapter's navigator to start a video call to the number of
 * one call log entry.
 */
package app.dialer.ui;

import android.view.View;

import app.calllog.CallLogEntry;

/**
 * Video-calls the entry's number via the search adapter's navigator, reading the number at click
 * time.
 */
public final class CallLogVideoCallListener implements View.OnClickListener {
    public final SearchAdapter owner;
    public final CallLogEntry callLog;

    public CallLogVideoCallListener(SearchAdapter owner, CallLogEntry callLog) {
        this.owner = owner;
        this.callLog = callLog;
    }

    @Override
    public final void onClick(View view) {
        SearchAdapter owner = this.owner;
        CallLogEntry callLog = this.callLog;
        // The navigator is looked up on the adapter at click time, so a replaced navigator is
        // used. The number equals the entry's numberAddress.
        owner.navigator.callViaTachyon(callLog.number);
    }
}
