package app.ads;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;

import defaults.DefaultBlockCallback;

import results.EmptyResult;

import functions.Action;

import lambdas.FunctionBase;

public final class OpenBlockAction extends FunctionBase implements Action {
   public final AppCompatActivity activity;
   public final Action<EmptyResult> callback;

   /**
    * The callback is always the default block callback; none can be passed in.
    */
   public OpenBlockAction(AppCompatActivity activity) {
      super(0);
      DefaultBlockCallback callback = DefaultBlockCallback.INSTANCE;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      AppCompatActivity activity = this.activity;
      Intent intent = new Intent(activity, BlockActivity.class);
      this.activity.startActivity(intent);
      // Runs only after BlockActivity has been started.
      this.callback.invoke();
      return EmptyResult.INSTANCE;
   }
}
