/*
 * Turns an activity and a callback into a deferred action. When invoked, it starts a
 * DismissAndNotifyCoroutine on the activity's lifecycle scope with the main dispatcher. The
 * callback is not run here; it is handed to the coroutine.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;




import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LaunchCoroutineAction extends Lambda<Unit> implements Function0<Unit> {
   public final AppCompatActivity activity;
   public final Function0<Unit> callback;

   public LaunchCoroutineAction(AppCompatActivity activity, Function0<Unit> callback) {
      super(0);
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final Unit invoke() {
      LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
      // The launch is tied to the activity's lifecycle scope, so the coroutine is cancelled if the
      // activity is destroyed; invoke returns at once without waiting for it.
      BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DismissAndNotifyCoroutine(this.callback, null));
      return Unit.INSTANCE;
   }
}
