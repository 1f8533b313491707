/*
 * Draws an on/off switch in code, with a rounded GradientDrawable track as the background and a
 * white oval thumb as the only child. turnOn and turnOff are the two state setters. Each sets
 * checked, recolours the track and moves the thumb by changing its FrameLayout gravity.
 */
package com.basic.common.widget.switchview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.blocklist.ui.ViewClickHandler;

import f5.SwitchListener;

/** An on/off switch: a track with a thumb that sits right when on; a click flips it. */
public class SwitchView extends FrameLayout {
    public static int NONE;

    /**
     * Mirrors whichever of turnOn or turnOff ran last; it starts false because the constructor
     * calls turnOff.
     */
    public boolean checked;
    public SwitchListener listener;

    private final View thumb;
    /**
     * The same drawable stays the background for the view's lifetime, so recolouring it is enough
     * to show the state.
     */
    private final GradientDrawable track = new GradientDrawable();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and scaled by density: at density 3 the corner radius is 36 px,
        // the thumb 60 px and each margin 6 px.
        float density = context.getResources().getDisplayMetrics().density;
        track.setCornerRadius(12 * density);
        setBackground(track);
        thumb = new View(context);
        GradientDrawable thumbShape = new GradientDrawable();
        thumbShape.setShape(GradientDrawable.OVAL);
        thumbShape.setColor(Color.WHITE);
        thumb.setBackground(thumbShape);
        int size = (int) (20 * density);
        LayoutParams params = new LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.START);
        params.setMargins((int) (2 * density), 0, (int) (2 * density), 0);
        addView(thumb, params);
        // Must follow addView, because turnOff reads the thumb's layout params, which are null
        // before the thumb is added.
        turnOff();
        setOnClickListener(new ViewClickHandler(this, 1));
    }

    public void turnOn() {
        checked = true;
        track.setColor(0xFF43A047);
        ((LayoutParams) thumb.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        // Gravity is only a layout parameter, so the thumb moves only after requestLayout makes
        // the parent place it again.
        thumb.requestLayout();
    }

    public void turnOff() {
        checked = false;
        track.setColor(0xFFBDBDBD);
        ((LayoutParams) thumb.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        thumb.requestLayout();
    }
}
