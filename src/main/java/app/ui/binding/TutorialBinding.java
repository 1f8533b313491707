/*
 * Holds the views of the tutorial screen, including the nested native ad binding, and exposes five
 * of them a second time under alias names. The aliases are copies of the same references, set in
 * the constructor, so both names always point to one view object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

/**
 * Views of activity_tutorial. The second names (indicator, description, premiumButton, pager,
 * nextButton) are the same views under the names the tutorial's listeners use.
 */
public final class TutorialBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView desc;
    @NonNull public final LinearLayout next;
    @NonNull public final PageIndicatorView pageIndicator;
    @NonNull public final TextView textNext;
    @NonNull public final TextView title;
    @NonNull public final MaterialCardView viewAd;
    @NonNull public final NativeViewBinding viewNative;
    @NonNull public final ViewPager2 viewPager;
    public final PageIndicatorView indicator;
    public final TextView description;
    public final MaterialCardView premiumButton;
    public final ViewPager2 pager;
    public final TextView nextButton;

    public TutorialBinding(@NonNull ConstraintLayout root, @NonNull TextView desc, @NonNull LinearLayout next,
            @NonNull PageIndicatorView pageIndicator, @NonNull TextView textNext, @NonNull TextView title,
            @NonNull MaterialCardView viewAd, @NonNull NativeViewBinding viewNative, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.desc = desc;
        this.next = next;
        this.pageIndicator = pageIndicator;
        this.textNext = textNext;
        this.title = title;
        this.viewAd = viewAd;
        this.viewNative = viewNative;
        this.viewPager = viewPager;
        // Adding a view that needs a second name means assigning both fields here, or the alias
        // stays null.
        this.indicator = pageIndicator;
        this.description = desc;
        this.premiumButton = viewAd;
        this.pager = viewPager;
        this.nextButton = textNext;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
