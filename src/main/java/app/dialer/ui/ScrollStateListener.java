/*
 * Hides the main activity's dial pad as soon as the user starts dragging the list this listener
 * watches.
 */
package app.dialer.ui;

import androidx.recyclerview.widget.RecyclerView;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

import s9.t7_2;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        t7_2.l(recyclerView, "recyclerView");
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == 1) {
            MainActivity activity = this.activity;
            // Acts only while search is shown. The adapter's top margin is updated first; if that
            // throws, the error is logged and hideDialpad() still runs.
            if (!activity.isSearchHidden) {
                try {
                    activity.getSearchAdapter().updateTopMargin(new kotlin.Pair<>(Boolean.TRUE, Boolean.FALSE));
                } catch (Exception e) {
                    app.logging.AppLogger.log("Error: " + e);
                }
                this.activity.hideDialpad();
            }
        }
    }

    public ScrollStateListener(MainActivity activity) {
        this.activity = activity;
    }
}
