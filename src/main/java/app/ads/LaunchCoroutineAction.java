package app.ads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import dispatch.Dispatch;

import maindispatch.MainDispatch;

import scheduling.Scheduler;

import scopes.Launcher;
import scopes.LifecycleScopes;

import results.EmptyResult;

import functions.Action;

import lambdas.FunctionBase;

public final class LaunchCoroutineAction extends FunctionBase implements Action {
   public final AppCompatActivity activity;
   public final Action<EmptyResult> callback;

   public LaunchCoroutineAction(AppCompatActivity activity, Action<EmptyResult> callback) {
      super(0);
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      LifecycleCoroutineScope lifecycleScope = LifecycleScopes.of(this.activity);
      Scheduler defaultScheduler = Dispatch.defaultScheduler;
      Launcher.launch(lifecycleScope, MainDispatch.dispatcher, new DismissAndNotifyCoroutine(this.callback, null));
      return EmptyResult.INSTANCE;
   }
}
