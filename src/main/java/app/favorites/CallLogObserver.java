/*
 * Acts as three unrelated callbacks that share one owner field, and each callback casts owner to
 * the type its caller provides. As an RxJava Consumer it takes a FavoritesFragment and starts
 * observing frequent contacts once the call-log, sync and contact states are all Loaded. As a
 * BundleListener it forwards saved state to a ListenerHolder's listener. As a Task Continuation it
 * finishes a Crashlytics report upload for a ReportingCoordinator. Using a callback whose owner
 * has another type fails with ClassCastException.
 */
package app.favorites;

import analytics.ListenerHolder;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import crashlytics.ReportingCoordinator;
import crashlytics.SessionReport;

import events.BundleListener;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import logging.Logger;

import io.reactivex.functions.Consumer;


import app.calllog.CallLogState;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CallLogObserver 
  implements Consumer, BundleListener, Continuation
{
  /**
   * Set once by the constructor; its runtime type decides which of the three callbacks can be
   * used.
   */
  public final Object owner;

  public CallLogObserver(Object owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void accept(Object value)
  {
    FavoritesFragment fragment = (FavoritesFragment)this.owner;
    CallLogState state = (CallLogState)value;
    int companion = FavoritesFragment.COMPANION;
    // The check below reads each subject's current value through the fragment, not the emitted
    // state.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Until all three sources are loaded, detach this fragment from the starred contacts
    if (!((fragment.getCallLogRepo().stateSubject().getValue() instanceof CallLogState.Loaded)
        && (fragment.getCallLogRepo().syncStateSubject().getValue() instanceof CallLogState.Loaded)
        && (fragment.getContactRepo().stateSubject().getValue() instanceof CallLogState.Loaded)))
    {
      LiveData data = fragment.getContactDao().observeStarred(true);
      Objects.requireNonNull(data);
      // Drops only the observers attached to this fragment; observeFiltered is not reached.
      data.removeObservers(fragment);
      return;
    }
    // Reached only when all three states are Loaded. The observer is bound to the view lifecycle
    // owner, so LiveData drops it when the view is destroyed.
    fragment.getContactDao().observeFiltered(false, 5).observe(fragment.getViewLifecycleOwner(), new FrequentContactsObserver(fragment));
  }
  
  @Override
  public final void onSaveInstanceState(Bundle bundle)
  {
    ((ListenerHolder)this.owner).listener.onSaveInstanceState(bundle);
  }
  
  @Override
  public final Object then(Task task)
  {
    Objects.requireNonNull((ReportingCoordinator)this.owner);
    boolean enqueued;
    // A successful task returns true even if the report file cannot be deleted; that case is only
    // logged as a warning.
    if (task.isSuccessful())
    {
      SessionReport report = (SessionReport)task.getResult();
      Logger logger = Logger.INSTANCE;
      logger.debug(android.support.v4.media.a_2.d("Crashlytics report successfully enqueued to DataTransport: ")
          .append(report.getSessionId()).toString());
      File file = report.getReportFile();
      if (file.delete()) {
        logger.debug(android.support.v4.media.a_2.d("Deleted report file: ").append(file.getPath()).toString());
      } else {
        logger.warn(android.support.v4.media.a_2.d("Crashlytics could not delete report file: ").append(file.getPath())
            .toString(), null);
      }
      enqueued = true;
    }
    else
    {
      // On failure the task's exception is logged and the result is false.
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
      enqueued = false;
    }
    return enqueued;
  }
}
