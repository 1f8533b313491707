/*
 * Typed references to the views of the activity_language layout. inflate builds the tree once,
 * looks up each child by id and hands them all to the private constructor. Because of this, every
 * field is non-null once inflate returns, and inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

/**
 * Views of activity_language.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    /**
     * The inflated layout's own root view, which getRoot returns for setContentView.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final View viewTopMain;
    @NonNull public final FrameLayout viewAd;
    @NonNull public final RecyclerView recyclerLanguage;
    @NonNull public final ImageView tick;

    private ActivityLanguageBinding(@NonNull ConstraintLayout root, @NonNull View viewTopMain, @NonNull FrameLayout viewAd,
            @NonNull RecyclerView recyclerLanguage, @NonNull ImageView tick) {
        this.root = root;
        this.viewTopMain = viewTopMain;
        this.viewAd = viewAd;
        this.recyclerLanguage = recyclerLanguage;
        this.tick = tick;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach getRoot itself.
        View view = inflater.inflate(R.layout.activity_language, null, false);
        View viewTopMain = view.findViewById(R.id.viewTopMain);
        FrameLayout viewAd = view.findViewById(R.id.viewAd);
        RecyclerView recyclerLanguage = view.findViewById(R.id.recyclerLanguage);
        ImageView tick = view.findViewById(R.id.tick);
        // All four lookups are checked together, so a missing id fails here at once instead of at
        // first use.
        if (viewTopMain == null || viewAd == null || recyclerLanguage == null || tick == null) {
            throw new NullPointerException("Missing required view in activity_language");
        }
        // The cast assumes the layout's root tag is a ConstraintLayout; any other root throws
        // ClassCastException.
        return new ActivityLanguageBinding((ConstraintLayout) view, viewTopMain, viewAd, recyclerLanguage, tick);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
