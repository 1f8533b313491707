/*
 * Action that opens HistoryActivity from the given activity and then runs a follow-up callback.
 * The caller cannot supply that callback: the constructor always fixes it to
 * NoOpHistoryCallback.INSTANCE, and it is invoked only after startActivity returns.
 */
package app.ads;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history.HistoryActivity;

import app.dialer.ui.NoOpHistoryCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenHistoryAction extends Lambda implements Function0 {
   public final AppCompatActivity activity;
   public final Function0<Unit> callback;

   public OpenHistoryAction(AppCompatActivity activity) {
      super(0);
      NoOpHistoryCallback callback = NoOpHistoryCallback.INSTANCE;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      AppCompatActivity activity = this.activity;
      Intent intent = new Intent(activity, HistoryActivity.class);
      this.activity.startActivity(intent);
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
