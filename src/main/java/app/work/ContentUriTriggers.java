/*
 * Set of content URI triggers whose size, equality and hash all come from the underlying HashSet.
 * A Trigger is a value of a Uri plus a descendants flag, with equals and hashCode over both. Two
 * triggers for the same Uri and flag therefore occupy one set entry, and Constraints can compare
 * trigger sets by content.
 */
package app.work;

import android.net.Uri;

import java.util.HashSet;

public final class ContentUriTriggers {
   /**
    * Raw set with no element type checking. Duplicates are decided by Trigger.equals and hashCode.
    */
   public final HashSet triggers = new HashSet();

   public int size() {
      return this.triggers.size();
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && ContentUriTriggers.class == object.getClass()) {
         ContentUriTriggers other = (ContentUriTriggers)object;
         return this.triggers.equals(other.triggers);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.triggers.hashCode();
   }

   public static final class Trigger {
      public final Uri uri;
      public final boolean isTriggeredForDescendants;

      public Trigger(Uri uri, boolean isTriggeredForDescendants) {
         this.uri = uri;
         this.isTriggeredForDescendants = isTriggeredForDescendants;
      }

      @Override
      public boolean equals(Object object) {
         boolean equal = true;
         if (this == object) {
            return true;
         } else if (object != null && Trigger.class == object.getClass()) {
            Trigger other = (Trigger)object;
            // The flag is checked first. The same Uri with different flags is not equal.
            if (this.isTriggeredForDescendants != other.isTriggeredForDescendants) {
               return false;
            } else {
               return !this.uri.equals(other.uri) ? false : equal;
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int uriHash = this.uri.hashCode();
         byte descendantsFlag;
         if (this.isTriggeredForDescendants) {
            descendantsFlag = 1;
         } else {
            descendantsFlag = 0;
         }

         // Example: a Uri hash of h gives h * 31 + 1 with descendants and h * 31 without, so the
         // flag alone separates the two.
         return uriHash * 31 + descendantsFlag;
      }
   }
}
