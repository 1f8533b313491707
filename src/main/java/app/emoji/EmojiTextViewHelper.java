/*
 * Routes emoji support for a TextView through two layers. EmojiCompatDelegate checks on each call
 * whether EmojiCompat is configured and, if so, forwards to TextViewEnabledDelegate. That layer
 * wraps the view's transformation method and adds or strips the emoji input filter according to
 * its enabled flag.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import androidx.core.util.Preconditions;

public final class EmojiTextViewHelper {
   public final TextViewDelegateBase delegate;

   public EmojiTextViewHelper(TextView textView) {
      Preconditions.checkNotNull(textView, "textView cannot be null");
      this.delegate = new EmojiCompatDelegate(textView);
   }

   public static final class EmojiCompatDelegate extends TextViewDelegateBase {
      public final TextViewEnabledDelegate enabledDelegate;

      public EmojiCompatDelegate(TextView textView) {
         this.enabledDelegate = new TextViewEnabledDelegate(textView);
      }

      /**
       * True while EmojiCompat is not configured. It is checked on every call rather than once, so
       * behaviour switches as soon as configuration happens.
       */
      public final boolean shouldBypass() {
         return !EmojiCompat.isConfigured();
      }

      @Override
      public final InputFilter[] filterInputs(InputFilter[] filters) {
         return this.shouldBypass() ? filters : this.enabledDelegate.filterInputs(filters);
      }

      @Override
      public final void setEnabled(boolean enabled) {
         // While bypassed, only the flag is stored; the view is left unchanged until a later call
         // reaches the enabled delegate.
         if (this.shouldBypass()) {
            this.enabledDelegate.enabled = enabled;
         } else {
            this.enabledDelegate.setEnabled(enabled);
         }
      }

      @Override
      public final void updateTransformation(boolean update) {
         if (!this.shouldBypass()) {
            this.enabledDelegate.updateTransformation(update);
         }
      }
   }

   public static final class TextViewEnabledDelegate extends TextViewDelegateBase {
      public final EmojiInputFilter emojiFilter;
      public boolean enabled;
      public final TextView textView;

      public TextViewEnabledDelegate(TextView textView) {
         this.textView = textView;
         this.enabled = true;
         this.emojiFilter = new EmojiInputFilter(textView);
      }

      public final void applyTransformation() {
         TransformationMethod transformationMethod = this.textView.getTransformationMethod();
         if (this.enabled) {
            // A password transformation is left alone, and an existing EmojiTransformationMethod
            // is not wrapped a second time.
            if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
               transformationMethod = new EmojiTransformationMethod(transformationMethod);
            }
         } else if (transformationMethod instanceof EmojiTransformationMethod) {
            // Disabling unwraps back to the method that was wrapped; any other method is kept as
            // is.
            transformationMethod = ((EmojiTransformationMethod)transformationMethod).originalMethod;
         }

         this.textView.setTransformationMethod(transformationMethod);
      }

      /**
       * When disabled, removes every EmojiInputFilter, including instances other than this one:
       * [A, E, B] becomes [A, B]. When enabled, appends this delegate's own filter once: [A, B]
       * becomes [A, B, emojiFilter]. A new array is built only when something changes; otherwise
       * the input array is returned.
       */
      @Override
      public final InputFilter[] filterInputs(InputFilter[] filters) {
         int i;
         int initialLength;
         int newIndex;
         InputFilter[] newArray;
         if (!this.enabled) {
            SparseArray emojiInputFilterPositions = new SparseArray(1);

            for(i = 0; i < filters.length; ++i) {
               InputFilter filter = filters[i];
               if (filter instanceof EmojiInputFilter) {
                  emojiInputFilterPositions.put(i, filters[i]);
               }
            }

            if (emojiInputFilterPositions.size() == 0) {
               return filters;
            }

            initialLength = filters.length;
            // The new length is exact because each removed position is recorded once in the sparse
            // array.
            newArray = new InputFilter[filters.length - emojiInputFilterPositions.size()];
            newIndex = 0;

            for(i = 0; i < initialLength; ++i) {
               if (emojiInputFilterPositions.indexOfKey(i) < 0) {
                  newArray[newIndex++] = filters[i];
               }
            }

            filters = newArray;
         } else {
            initialLength = filters.length;

            for(i = 0; i < initialLength; ++i) {
               // Identity check: only this delegate's filter counts as already present, so a
               // different EmojiInputFilter instance does not stop the append.
               if (filters[i] == this.emojiFilter) {
                  return filters;
               }
            }

            newArray = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newArray, 0, initialLength);
            newArray[initialLength] = this.emojiFilter;
            filters = newArray;
         }

         return filters;
      }

      @Override
      public final void setEnabled(boolean enabled) {
         // The flag is set first because both applyTransformation and filterInputs read it.
         this.enabled = enabled;
         this.applyTransformation();
         InputFilter[] inputFilters = this.textView.getFilters();
         this.textView.setFilters(this.filterInputs(inputFilters));
      }

      @Override
      public final void updateTransformation(boolean update) {
         if (update) {
            this.applyTransformation();
         }

      }
   }

   /**
    * Each method throws a NullPointerException when called; both delegates above override all
    * three.
    */
   public static class TextViewDelegateBase {
      public InputFilter[] filterInputs(InputFilter[] filters) {
         throw null;
      }

      public void setEnabled(boolean enabled) {
         throw null;
      }

      public void updateTransformation(boolean update) {
         throw null;
      }
   }
}
