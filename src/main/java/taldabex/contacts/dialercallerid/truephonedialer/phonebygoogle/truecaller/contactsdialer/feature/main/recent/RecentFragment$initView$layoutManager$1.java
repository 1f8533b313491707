/*
 * A LinearLayoutManager fixed to vertical (orientation 1) and not reversed, so items lay out from
 * top to bottom.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.recent;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class RecentFragment$initView$layoutManager$1 extends LinearLayoutManager {
    public RecentFragment$initView$layoutManager$1(Context context) {
        super(context, 1, false);
    }
}
