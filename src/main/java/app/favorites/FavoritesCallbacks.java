/*
 * Bundles four callbacks on one owner field, which each callback casts to its own type. As a
 * Consumer of ContactEntry clicks on a FavoritesFragment, it places a call or asks which number to
 * use. As a Deferred handler it stores a newly available Crashlytics native component. As an
 * EventStore function it groups cursor rows into a Map, and as a Continuation it copies a task's
 * outcome into a TaskCompletionSource.
 */
package app.favorites;

import android.database.Cursor;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.extensions.ContextColors;

import app.contact.ContactEntry;

import crashlytics.CrashlyticsExecutors;

import deferred.Deferred;
import deferred.Provider;

import encoding.Encoding;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import nativecomponent.NativeComponent;
import nativecomponent.NativeComponentProxy;

import persistence.EventStore;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import io.reactivex.functions.Consumer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FavoritesCallbacks 
  implements Consumer, EventStore.Function, Deferred.Handler, Continuation
{
  public final Object owner;

  public FavoritesCallbacks(Object owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void accept(Object value)
  {
    FavoritesFragment fragment = (FavoritesFragment)this.owner;
    ContactEntry contact = (ContactEntry)value;
    int companion = FavoritesFragment.COMPANION;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Checks run in order: no numbers shows a toast, missing permissions requests them without
    // calling, one number dials it, and several numbers open the dialog to pick one.
    if (contact.phoneNumbers.isEmpty())
    {
      // The toast is skipped when fragment.getActivity() returns null.
      androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
      if (activity != null)
      {
        String message = fragment.getString(R.string.no_phone_to_call_please_check_again);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_ph\u2026_call_please_check_again)");
        ContextColors.showToast(activity, message);
      }
    }
    else if (!fragment.getPermissionManager().hasPermissions())
    {
      fragment.getPermissionManager().requestPermissions(fragment);
    }
    else if (contact.phoneNumbers.size() == 1)
    {
      fragment.getNavigator().call(CollectionsKt.first(contact.phoneNumbers).number);
    }
    else
    {
      // The dialog is skipped when the fragment has no activity.
      androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
        fragment.getAddressesDialog().show(activity, contact, contact.phoneNumbers);
      }
    }
  }
  
  @Override
  public final void onNativeComponentAvailable(Provider provider)
  {
    NativeComponentProxy proxy = (NativeComponentProxy)this.owner;
    Objects.requireNonNull(proxy);
    // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for the
    // tag.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
    }
    proxy.availableComponent.set((NativeComponent)provider.get());
  }
  
  @Override
  public final Object readCursorIntoMap(Object value)
  {
    Map map = (Map)this.owner;
    Cursor cursor = (Cursor)value;
    Encoding encoding = EventStore.DEFAULT_ENCODING;
    // Reads from the cursor's current position onward. Each row goes into the set for its column-0
    // id, and the set is created the first time that id is seen. For example, rows (7,a,b),
    // (7,c,d), (9,e,f) give id 7 two Metadata entries and id 9 one.
    while (cursor.moveToNext())
    {
      long id = cursor.getLong(0);
      Set set = (Set)map.get(id);
      if (set == null)
      {
        set = new HashSet<>();
        map.put(id, set);
      }
      set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
    }
    // The result is the changed owner map; the return value is always null.
    return null;
  }
  
  @Override
  public final Object then(Task task)
  {
    TaskCompletionSource source = (TaskCompletionSource)this.owner;
    ExecutorService executor = CrashlyticsExecutors.EXECUTOR;
    if (task.isSuccessful())
    {
      // A TaskCompletionSource accepts one outcome; setting it a second time throws
      // IllegalStateException.
      source.setResult(task.getResult());
    }
    else
    {
      Exception exception = task.getException();
      Objects.requireNonNull(exception);
      source.setException(exception);
    }
    return null;
  }
}
