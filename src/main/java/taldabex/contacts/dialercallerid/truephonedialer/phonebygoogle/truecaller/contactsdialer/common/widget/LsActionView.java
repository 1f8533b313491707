/*
 * Compound icon button that inflates layout_action into itself and holds three pieces of state:
 * active, checked and an optional icon resource. Each setter pushes its state to the child views.
 * The constructor reads all three from XML and applies them in that order. Because setActive and
 * setChecked both tint iconView, the later setChecked tint is the one that shows. Outside the
 * layout editor, child views come from an id cache that is filled on first use.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import app.extensions.ContextColors;

import s9.t7_2;


import app.animation2.ViewExtensionsKt;

public final class LsActionView extends ConstraintLayout {
    public boolean active;
    public boolean checked;
    public Integer icon;
    /**
     * Maps a child view id to its view; findCachedView fills it and nothing clears it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public LsActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        t7_2.l(context, "context");
        inflate(context, R.layout.layout_action, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LsActionView);
        this.setActive(array.getBoolean(R.styleable.LsActionView_active, false));
        this.setChecked(array.getBoolean(R.styleable.LsActionView_checked, false));
        // -1 is the default for an absent icon attribute, and it becomes null so that setIcon is
        // skipped; any real resource id passes through unchanged.
        Integer value = array.getResourceId(R.styleable.LsActionView_icon, -1);
        if (value.intValue() == -1) {
            value = null;
        }

        if (value != null) {
            this.setIcon(value);
        }
        // Recycled only after the last read, because the TypedArray may not be used afterwards.
        array.recycle();

    }

    public final boolean getActive() {
        return this.active;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    // Looks up a child view by id and caches it for later calls.
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View cachedView = (View) cache.get(id);
        View view = cachedView;
        // Only hits are cached: a missing id returns null and is searched for again on every call.
        if (cachedView == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Tints the icon with the theme's primary text color when active and its secondary text color
     * otherwise; the two branches differ only in how iconView is found.
     */
    public final void setActive(boolean active) {
        this.active = active;
        ImageView iconView;
        Context context;
        int colorID;
        if (this.isInEditMode()) {
            View found = this.findViewById(R.id.iconView);
            t7_2.k(found, "findViewById<AppCompatImageView>(R.id.iconView)");
            iconView = (ImageView) found;
            context = this.getContext();
            t7_2.k(context, "context");
            if (active) {
                colorID = android.R.attr.textColorPrimary;
            } else {
                colorID = android.R.attr.textColorSecondary;
            }

            ViewExtensionsKt.setImageTint(iconView, ContextColors.resolveColor(context, colorID));
        } else {
            iconView = (AppCompatImageView) this.findCachedView(R.id.iconView);
            t7_2.k(iconView, "iconView");
            context = this.getContext();
            t7_2.k(context, "context");
            if (active) {
                colorID = android.R.attr.textColorPrimary;
            } else {
                colorID = android.R.attr.textColorSecondary;
            }

            ViewExtensionsKt.setImageTint(iconView, ContextColors.resolveColor(context, colorID));
        }
    }

    /**
     * Resolves four theme colors on each call. The checked or unchecked text color tints the icon,
     * replacing any tint setActive gave it, and the checked or unchecked action color tints the
     * background of imageKeypad.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
        Context context = this.getContext();
        t7_2.k(context, "context");
        int checkedColor = ContextColors.resolveColor(context, R.attr.colorActionChecked);
        context = this.getContext();
        t7_2.k(context, "context");
        int uncheckedColor = ContextColors.resolveColor(context, R.attr.colorActionUnchecked);
        context = this.getContext();
        t7_2.k(context, "context");
        int checkedTextColor = ContextColors.resolveColor(context, R.attr.colorTextActionChecked);
        context = this.getContext();
        t7_2.k(context, "context");
        int uncheckedTextColor = ContextColors.resolveColor(context, R.attr.colorTextActionUnchecked);
        View view;
        if (this.isInEditMode()) {
            view = this.findViewById(R.id.iconView);
            t7_2.k(view, "findViewById<AppCompatImageView>(R.id.iconView)");
            ViewExtensionsKt.setImageTint((ImageView) view, checked ? checkedTextColor : uncheckedTextColor);
            view = this.findViewById(R.id.imageKeypad);
            t7_2.k(view, "findViewById<View>(R.id.imageKeypad)");
            ViewExtensionsKt.setBackgroundTint(view, checked ? checkedColor : uncheckedColor);
        } else {
            view = (AppCompatImageView) this.findCachedView(R.id.iconView);
            t7_2.k(view, "iconView");
            ViewExtensionsKt.setImageTint((ImageView) view, checked ? checkedTextColor : uncheckedTextColor);
            // This cast requires imageKeypad to be a ConstraintLayout in the layout, while the
            // editor branch accepts any View.
            view = (ConstraintLayout) this.findCachedView(R.id.imageKeypad);
            t7_2.k(view, "imageKeypad");
            ViewExtensionsKt.setBackgroundTint(view, checked ? checkedColor : uncheckedColor);
        }

    }

    /**
     * A null icon is stored but leaves the current image untouched.
     */
    public final void setIcon(Integer icon) {
        this.icon = icon;
        if (icon != null) {
            ((AppCompatImageView) (this.isInEditMode() ? this.findViewById(R.id.iconView) : this.findCachedView(R.id.iconView))).setImageResource(icon.intValue());
        }
    }
}
