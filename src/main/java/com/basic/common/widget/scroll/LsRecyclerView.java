/*
 * A RecyclerView that needs no layout-manager setup in code; the one-argument constructor
 * delegates to the two-argument one.
 */
package com.basic.common.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The app's list: a vertical list unless the layout names another layout manager. */
public class LsRecyclerView extends RecyclerView {
    public LsRecyclerView(Context context) {
        this(context, null);
    }

    public LsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super has already applied any layoutManager attribute from attrs, so the vertical
        // default fills in only when the layout gave none.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
    }
}
