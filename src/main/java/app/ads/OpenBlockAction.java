/*
 * Action that opens BlockActivity from the given activity and then runs a follow-up callback. The
 * caller does not choose that callback: the constructor always sets it to
 * NoOpBlockCallback.INSTANCE, and it runs only after startActivity returns.
 */
package app.ads;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;

import app.dialer.ui.NoOpBlockCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenBlockAction extends Lambda implements Function0 {
   public final AppCompatActivity activity;
   public final Function0<Unit> callback;

   public OpenBlockAction(AppCompatActivity activity) {
      super(0);
      NoOpBlockCallback callback = NoOpBlockCallback.INSTANCE;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      AppCompatActivity activity = this.activity;
      Intent intent = new Intent(activity, BlockActivity.class);
      this.activity.startActivity(intent);
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
