/*
 * Shows the blocked addresses in a list screen. onCreate sets the layout, hands the adapter to the
 * recycler view, observes the DAO's full list so AddressListObserver receives each change, and
 * wires the back icon. The DAO and adapter fields must be assigned before onCreate reads them.
 * Views are found once and then served from a per-activity cache.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.basic.common.widget.scroll.LsRecyclerView;

import java.util.LinkedHashMap;

import app.blocklist.ui.AddressListObserver;
import app.blocklist.ui.HiltBaseActivity;
import app.blocklist.ui.ViewClickHandler;
import app.calllog.BlockAddressDao;

import kotlin.jvm.internal.Intrinsics;

import adapter.BlockAddressAdapter;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class BlockActivity extends HiltBaseActivity {
    public static final int NONE = 0;
    public LinkedHashMap viewCache;

    public BlockAddressDao blockAddressDao;
    public BlockAddressAdapter blockAddressAdapter;
    public BlockActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_block_manager);
        // RecyclerView setup
        final LsRecyclerView lsRecyclerView = (LsRecyclerView) _$_findCachedViewById(R.id.recyclerView);
        BlockAddressAdapter adapter = this.blockAddressAdapter;
        if (adapter == null) {
            // Throws UninitializedPropertyAccessException naming the field; the throw null after
            // it never runs and only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("blockAddressAdapter");
            throw null;
        }
        lsRecyclerView.setAdapter(adapter);
        // Data observation
        final BlockAddressDao blockAddressDao = this.blockAddressDao;
        if (blockAddressDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blockAddressDao");
            throw null;
        }
        // Observing with this activity as lifecycle owner stops delivery once the screen is
        // destroyed.
        blockAddressDao.getAllLive().observe(this, new AddressListObserver(this));
        ((AppCompatImageView) _$_findCachedViewById(R.id.back)).setOnClickListener(new ViewClickHandler(this, 0));
    }
    public final View _$_findCachedViewById(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        // Only found views are stored; a missing id returns null and is searched again on the next
        // call.
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
    @Override
    public final void onBackPressed() {
        // Back just closes the screen without setting a result.
        finish();
    }
}
