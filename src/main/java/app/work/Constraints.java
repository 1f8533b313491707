/*
 * Mutable value describing when work may run: a network type, four device flags, content URI
 * triggers and two trigger delays, where -1 means unset. The three constructors fill different
 * fields. The Builder constructor takes only the network type and triggers and resets the rest.
 * The copy constructor copies the flags, network type and triggers but leaves both delays at -1.
 * equals and hashCode use the same eight fields.
 */
package app.work;

import androidx.work.NetworkType;

public final class Constraints {
   /**
    * Built from a fresh Builder, so it requires no network, has an empty trigger set and all flags
    * false.
    */
   public static final Constraints DEFAULT_CONSTRAINTS = new Constraints(new Builder());
   public ContentUriTriggers contentUriTriggers;
   public boolean requiresBatteryNotLow;
   public boolean requiresCharging;
   public boolean requiresDeviceIdle;
   public boolean requiresStorageNotLow;
   public NetworkType requiredNetworkType;
   public long triggerContentUpdateDelay;
   public long triggerMaxContentDelay;

   public Constraints() {
      this.requiredNetworkType = NetworkType.NOT_REQUIRED;
      this.triggerContentUpdateDelay = -1L;
      this.triggerMaxContentDelay = -1L;
      this.contentUriTriggers = new ContentUriTriggers();
   }

   public Constraints(Builder builder) {
      this.requiredNetworkType = NetworkType.NOT_REQUIRED;
      this.triggerContentUpdateDelay = -1L;
      this.triggerMaxContentDelay = -1L;
      this.requiresBatteryNotLow = false;
      this.requiresCharging = false;
      this.requiredNetworkType = builder.requiredNetworkType;
      this.requiresDeviceIdle = false;
      this.requiresStorageNotLow = false;
      // The builder's triggers object is shared, not copied. Later changes through the builder
      // show here.
      this.contentUriTriggers = builder.contentUriTriggers;
      this.triggerContentUpdateDelay = -1L;
      this.triggerMaxContentDelay = -1L;
   }

   /**
    * Both delays are not copied from other and stay -1.
    */
   public Constraints(Constraints other) {
      this.requiredNetworkType = NetworkType.NOT_REQUIRED;
      this.triggerContentUpdateDelay = -1L;
      this.triggerMaxContentDelay = -1L;
      this.contentUriTriggers = new ContentUriTriggers();
      this.requiresBatteryNotLow = other.requiresBatteryNotLow;
      this.requiresCharging = other.requiresCharging;
      this.requiredNetworkType = other.requiredNetworkType;
      this.requiresDeviceIdle = other.requiresDeviceIdle;
      this.requiresStorageNotLow = other.requiresStorageNotLow;
      // This replaces the set created at 574 with other's instance, so both constraints now share
      // one set.
      this.contentUriTriggers = other.contentUriTriggers;
   }

   public final boolean hasContentUriTriggers() {
      boolean hasTriggers;
      // True when there is at least one trigger.
      if (this.contentUriTriggers.size() > 0) {
         hasTriggers = true;
      } else {
         hasTriggers = false;
      }

      return hasTriggers;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && Constraints.class == object.getClass()) {
         Constraints other = (Constraints)object;
         if (this.requiresBatteryNotLow != other.requiresBatteryNotLow) {
            return false;
         } else if (this.requiresCharging != other.requiresCharging) {
            return false;
         } else if (this.requiresDeviceIdle != other.requiresDeviceIdle) {
            return false;
         } else if (this.requiresStorageNotLow != other.requiresStorageNotLow) {
            return false;
         } else if (this.triggerContentUpdateDelay != other.triggerContentUpdateDelay) {
            return false;
         } else if (this.triggerMaxContentDelay != other.triggerMaxContentDelay) {
            return false;
         } else if (this.requiredNetworkType != other.requiredNetworkType) {
            return false;
         } else {
            // Triggers are compared last, by set equality of their Trigger entries.
            return this.contentUriTriggers.equals(other.contentUriTriggers);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain, with each flag adding 1 when true and 0 when false.
      int result = ((((this.requiredNetworkType.hashCode() * 31 + (this.requiresBatteryNotLow ? 1 : 0)) * 31
            + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31
            + (this.requiresStorageNotLow ? 1 : 0)) * 31;
      long contentUpdateDelay = this.triggerContentUpdateDelay;
      long maxContentDelay = this.triggerMaxContentDelay;
      // Each long is folded by XORing its high and low halves. For the unset value -1 this gives
      // (int)(0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF) = 0. The triggers' hash is added last
      // without a multiplier.
      return this.contentUriTriggers.hashCode()
            + ((result + (int)(contentUpdateDelay ^ contentUpdateDelay >>> 32)) * 31
            + (int)(maxContentDelay ^ maxContentDelay >>> 32)) * 31;
   }

   /**
    * Carries only the two fields the Constraints(Builder) constructor reads.
    */
   public static final class Builder {
      public ContentUriTriggers contentUriTriggers;
      public NetworkType requiredNetworkType;

      public Builder() {
         this.requiredNetworkType = NetworkType.NOT_REQUIRED;
         this.contentUriTriggers = new ContentUriTriggers();
      }
   }
}
