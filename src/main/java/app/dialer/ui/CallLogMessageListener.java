package app.dialer.ui;

import android.view.View;

import app.calllog.CallLogEntry;

/**
 * Starts an SMS to the call-log entry's number through the search adapter's navigator.
 */
public final class CallLogMessageListener implements View.OnClickListener {
    public final SearchAdapter owner;
    public final CallLogEntry callLog;

    public CallLogMessageListener(SearchAdapter owner, CallLogEntry callLog) {
        this.owner = owner;
        this.callLog = callLog;
    }

    @Override
    public final void onClick(View view) {
        SearchAdapter owner = this.owner;
        CallLogEntry callLog = this.callLog;
        owner.navigator.sendSms(callLog.number);
    }
}
