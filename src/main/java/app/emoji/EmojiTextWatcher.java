/*
 * Processes emoji in an EditText as the user types. onTextChanged runs EmojiCompat on newly
 * inserted text when the load state is 1. In states 0 and 3 it instead registers a
 * ReprocessCallback, so the whole text is processed once EmojiCompat finishes initializing.
 */
package app.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
   public final EditText editText;
   public boolean enabled;
   /**
    * Always false as constructed, so processing depends on EmojiCompat being configured.
    */
   public final boolean forceProcessing;
   public ReprocessCallback callback;

   public EmojiTextWatcher(EditText editText) {
      this.editText = editText;
      this.forceProcessing = false;
      this.enabled = true;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   /**
    * Does nothing unless loadState is 1 and the view exists and is attached. The selection is read
    * before processing and restored after. If only one end is valid the cursor goes there; if
    * neither is, no selection is set.
    */
   public static void reprocessText(EditText editText, int loadState) {
      if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
         Editable editable = editText.getEditableText();
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         EmojiCompat.get().process(editable);
         if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editable, selectionStart, selectionEnd);
         } else if (selectionStart >= 0) {
            Selection.setSelection(editable, selectionStart);
         } else if (selectionEnd >= 0) {
            Selection.setSelection(editable, selectionEnd);
         }
      }

   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      if (!this.editText.isInEditMode()) {
         boolean processingNotNeeded = !this.enabled || !this.forceProcessing && !EmojiCompat.isConfigured();
         // before <= count skips edits that shrink the text, so pure deletions are never
         // processed.
         if (!processingNotNeeded && before <= count && text instanceof Spannable) {
            int loadState = EmojiCompat.get().getLoadState();
            switch(loadState) {
            case 0:
            case 3:
               EmojiCompat instance = EmojiCompat.get();
               // One callback per watcher is created and reused for each registration.
               if (this.callback == null) {
                  this.callback = new ReprocessCallback(this.editText);
               }

               instance.registerInitCallback(this.callback);
               return;
            case 1:
               Spannable editable = (Spannable)text;
               // Only the changed range is processed: start 5 with count 3 covers offsets 5 to 8.
               EmojiCompat.get().process(editable, start, count + start);
            default:
            }
         } else {
            return;
         }
      }
   }

   public static final class ReprocessCallback extends EmojiCompat.InitCallback {
      /**
       * Held weakly so the callback registered with EmojiCompat does not keep the view alive. If
       * the view has been collected, get returns null and reprocessText does nothing.
       */
      public final WeakReference editTextRef;

      public ReprocessCallback(EditText editText) {
         this.editTextRef = new WeakReference<>(editText);
      }

      @Override
      public final void onInitialized() {
         EmojiTextWatcher.reprocessText((EditText)this.editTextRef.get(), 1);
      }
   }
}
