/*
 * Attaches emoji handling to an EditText. The constructor rejects a null view, then the delegate
 * registers an EmojiTextWatcher as the view's text listener and installs one EmojiEditableFactory
 * shared by every EditText.
 */
package app.emoji;

import android.widget.EditText;

import androidx.core.util.Preconditions;

public final class EmojiEditTextHelper {
   public final EditTextDelegate delegate;

   public EmojiEditTextHelper(EditText editText) {
      Preconditions.checkNotNull(editText, "editText cannot be null");
      this.delegate = new EditTextDelegate(editText);
   }

   public static final class EditTextDelegate extends DelegateBase {
      public final EditText editText;
      public final EmojiTextWatcher watcher;

      public EditTextDelegate(EditText editText) {
         this.editText = editText;
         this.watcher = new EmojiTextWatcher(editText);
         editText.addTextChangedListener(this.watcher);
         // Double-checked creation: the outer check skips the lock once the factory exists, and
         // the inner check under the lock stops two threads from each creating one.
         if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.lock) {
               if (EmojiEditableFactory.instance == null) {
                  EmojiEditableFactory.instance = new EmojiEditableFactory();
               }
            }
         }
         editText.setEditableFactory(EmojiEditableFactory.instance);
      }
   }

   public static class DelegateBase {
   }
}
