/*
 * Derives text and accent colors for a given background. The constructor loads the random_colors
 * palette and precomputes the luminance of the dark-variant text colors. Each Theme lazily
 * compares those values against its background's luminance to pick a light or dark text color, and
 * createTheme builds a Theme for the tools_theme color. Luminance uses sRGB linearization plus a
 * 0.05 offset, so every result lies between 0.05 for black and 1.05 for white.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.IntIterator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import androidx.core.content.ContextCompat;

public final class ThemeColors {
    public final Context context;
    /**
     * Threshold for the text-color choice; the constructor sets it to 2.
     */
    public final int minContrastRatio;
    public final double primaryLuminance;
    /**
     * Palette read from R.array.random_colors in array order; the constructor fails if any entry
     * is undefined.
     */
    public final ArrayList randomColors;
    public final double secondaryLuminance;
    public final double tertiaryLuminance;

    /**
     * A background color plus the ThemeColors it came from. The four derived colors are computed
     * on first access and then cached. equals and hashCode ignore them and use only
     * backgroundColor and colors, and colors compare by identity because ThemeColors does not
     * override equals.
     */
    public static final class Theme {
        public final Lazy accentColor;
        public final int backgroundColor;
        public final ThemeColors colors;
        public final Lazy primaryText;
        public final Lazy secondaryText;
        public final Lazy tertiaryText;

        public Theme(int theme, ThemeColors colors2) {
            Intrinsics.checkNotNullParameter(colors2, "colors");
            this.backgroundColor = theme;
            this.colors = colors2;
            this.accentColor = LazyKt.lazy(new Function0<Object>() {
                @Override
                public final Object invoke() {
                    // Keeps the background's hue and saturation, sets brightness to 0.75 and alpha
                    // to 85 of 255, giving a translucent tint of the background.
                    float[] fArr = new float[3];
                    Color.colorToHSV(backgroundColor, fArr);
                    fArr[2] = 0.75f;
                    return Integer.valueOf(Color.HSVToColor(85, fArr));
                }
            });
            this.primaryText = LazyKt.lazy(new Function0<Object>() {
                @Override
                public final Object invoke() {
                    double luminance = colors.luminance(backgroundColor);
                    // Divides the dark-variant text luminance by the background's: below 2 the
                    // regular textPrimary is used, otherwise textPrimaryDark. On white (1.05) the
                    // ratio is at most 1, so textPrimary wins; on black (0.05), a dark variant
                    // with luminance 0.15 gives 3, so textPrimaryDark is kept.
                    return Integer.valueOf(ContextCompat.getColor(colors.context, (colors.primaryLuminance / luminance < ((double) colors.minContrastRatio) ? 1 : 0) != 0 ? R.color.textPrimary : R.color.textPrimaryDark));
                }
            });
            this.secondaryText = LazyKt.lazy(new Function0<Object>() {
                @Override
                public final Object invoke() {
                    double luminance = colors.luminance(backgroundColor);
                    // Same test as for primary text, with the secondary luminance choosing between
                    // textSecondary and textSecondaryDark.
                    return Integer.valueOf(ContextCompat.getColor(colors.context, (colors.secondaryLuminance / luminance < ((double) colors.minContrastRatio) ? 1 : 0) != 0 ? R.color.textSecondary : R.color.textSecondaryDark));
                }
            });
            this.tertiaryText = LazyKt.lazy(new Function0<Object>() {
                @Override
                public final Object invoke() {
                    double luminance = colors.luminance(backgroundColor);
                    return Integer.valueOf(ContextCompat.getColor(colors.context, (colors.tertiaryLuminance / luminance < ((double) colors.minContrastRatio) ? 1 : 0) != 0 ? R.color.textTertiary : R.color.textTertiaryDark));
                }
            });
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Theme(theme=");
            builder.append(this.backgroundColor);
            builder.append(", colors=");
            builder.append(this.colors);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Theme)) {
                return false;
            }
            Theme theme = (Theme) obj;
            if (this.backgroundColor != theme.backgroundColor || !Intrinsics.areEqual(this.colors, theme.colors)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.colors.hashCode() + (Integer.hashCode(this.backgroundColor) * 31);
        }
    }

    public ThemeColors(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        TypedArray obtainTypedArray = context2.getResources().obtainTypedArray(R.array.random_colors);
        IntRange range = RangesKt.until(0, obtainTypedArray.length());
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it2 = range.iterator();
        while (it2.hasNext()) {
            int index = ((IntIterator) it2).nextInt();
            // An index with no value recycles the array before throwing IllegalArgumentException,
            // so the TypedArray is released on both exit paths.
            if (!obtainTypedArray.hasValue(index)) {
                obtainTypedArray.recycle();
                throw new IllegalArgumentException("Attribute not defined in set.");
            }
            arrayList.add(Integer.valueOf(obtainTypedArray.getColor(index, 0)));
        }
        obtainTypedArray.recycle();
        this.randomColors = arrayList;
        this.minContrastRatio = 2;
        this.primaryLuminance = luminance(ContextCompat.getColor(context2, R.color.textPrimaryDark));
        this.secondaryLuminance = luminance(ContextCompat.getColor(context2, R.color.textSecondaryDark));
        this.tertiaryLuminance = luminance(ContextCompat.getColor(context2, R.color.textTertiaryDark));
    }

    // Weighted relative luminance of the color channels, offset by 0.05 for contrast ratios.
    public final double luminance(int i) {
        int[] iArr = {Color.red(i), Color.green(i), Color.blue(i)};
        ArrayList arrayList = new ArrayList<>(3);
        for (int i2 = 0; i2 < 3; i2++) {
            double d2 = iArr[i2] / 255.0d;
            // Channels below 0.03928 scale linearly and the others follow the 2.4 power curve. A
            // channel of 255 gives 1.0, so white sums to 0.2126 + 0.7152 + 0.0722 + 0.05 = 1.05; a
            // channel of 0 gives 0, so black yields 0.05.
            arrayList.add(d2 < 0.03928d ? d2 / 12.92d : Math.pow((d2 + 0.055d) / 1.055d, 2.4d));
        }
        double red = ((Number) arrayList.get(0)).doubleValue() * 0.2126d;
        double redGreen = ((Number) arrayList.get(1)).doubleValue() * 0.7152d + red;
        return ((Number) arrayList.get(2)).doubleValue() * 0.0722d + redGreen + 0.05d;
    }

    public final Theme createTheme() {
        return new Theme(ContextCompat.getColor(this.context, R.color.tools_theme), this);
    }
}
