/*
 * Expands or collapses the options panel of a call-log row, keeping at most one row open. The
 * adapter's selectedPair holds the open row's position and binding, with -1 meaning none; each
 * click uses it to open this row, close it, or close the previous row and open this one, then
 * stores the new pair.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Pair;
import app.ui.binding.CallLogHistoryItemBinding;

public final class SelectClickListener implements View.OnClickListener {
    public final CallLogAdapter owner;
    public final int position;
    public final CallLogHistoryItemBinding binding;

    public SelectClickListener(CallLogAdapter owner, int position, CallLogHistoryItemBinding binding) {
        this.owner = owner;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CallLogAdapter owner = this.owner;
        int position = this.position;
        CallLogHistoryItemBinding binding = this.binding;
        // Default outcome: this row becomes the open one, unless the branch below replaces it.
        Pair indexedPair = new Pair<>(position, binding);
        if (((Number) owner.selectedPair.getFirst()).intValue() == -1) {
            owner.expandOptions(binding);
        } else {
            int intValue = position;
            // Clicking the row that is already open closes it and records -1 with no binding.
            if (((Number) owner.selectedPair.getFirst()).intValue() == intValue) {
                owner.collapseOptions(binding);
                indexedPair = new Pair<>(-1, null);
            } else {
                // Without a layout manager, the old binding is left as it is and only this row
                // expands.
                if (owner.selectedPair.getSecond() != null) {
                    CallLogHistoryItemBinding callLogHistoryItemBinding = null;
                    LinearLayoutManager linearLayoutManager = owner.layoutManager;
                    boolean z = false;
                    if (linearLayoutManager != null) {
                        int Z0 = linearLayoutManager.findFirstVisibleItemPosition();
                        // Widens the visible range by three rows each way: with visible rows 10 to
                        // 20, previous positions 7 through 22 count as near.
                        int a1 = linearLayoutManager.findLastVisibleItemPosition() + 3;
                        int intValue2 = ((Number) owner.selectedPair.getFirst()).intValue();
                        int i = Z0 - 3;
                        // Only collapse the previous item when it is near the visible range
                        if (i <= intValue2 && intValue2 < a1) {
                            z = true;
                        }
                    }
                    if (z) {
                        callLogHistoryItemBinding = (CallLogHistoryItemBinding) owner.selectedPair.getSecond();
                    }
                    if (callLogHistoryItemBinding != null) {
                        owner.collapseOptions(callLogHistoryItemBinding);
                    }
                }
                owner.expandOptions(binding);
            }
        }
        // Stored last, so the next click compares against the row handled here.
        owner.selectedPair = indexedPair;
    }
}
