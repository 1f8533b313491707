/*
 * One click listener class serves two kinds of target, chosen by kind: kind 0 treats the target as
 * a BlockActivity and finishes it, and any other kind treats it as a SwitchView and flips its
 * checked state. The target's runtime type must match the kind, otherwise the cast in onClick
 * throws ClassCastException.
 */
package app.blocklist.ui;

import android.view.View;

import com.basic.common.widget.switchview.SwitchView;

import f5.SwitchListener;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler implements View.OnClickListener {

    public final Object target;
    /**
     * 0 selects the activity-finishing branch; every other value, not just 1, selects the
     * switch-toggling branch.
     */
    public final int kind;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:  {
                BlockActivity activity = (BlockActivity) target;
                int none = BlockActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
            break;

            default: {
                SwitchView switchView = (SwitchView) target;
                int stateId = SwitchView.NONE;
                Intrinsics.checkNotNullParameter(switchView, "this$0");

                boolean newChecked;
                SwitchListener switchListener;
                // In both directions the listener is notified after turnOff or turnOn has run and
                // before this method assigns the new value to checked.
                if (switchView.checked) {
                    switchView.turnOff();
                    switchListener = switchView.listener;
                    if (switchListener != null) {
                        switchListener.onCheckedChanged();
                    }
                    newChecked = false;
                } else {
                    switchView.turnOn();
                    switchListener = switchView.listener;
                    if (switchListener != null) {
                        switchListener.onCheckedChanged();
                    }
                    newChecked = true;
                }
                switchView.checked = newChecked;
                break;
            }
        }

    }
}
