/*
 * Adapter whose untyped target picks which of three unrelated callbacks it serves. handle hooks an
 * analytics listener into crash logging and switches an AnalyticsProxy over to the new receiver
 * and logger. accept renders a call timer. run invokes a Kotlin function, and UseCase.execute uses
 * it this way as its completion action.
 */
package app.calllog2;

import android.util.Log;

import com.basic.common.widget.LsTextView;

import java.util.ArrayList;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

import app.analytics.AnalyticsListener;
import app.analytics.AnalyticsProxy;
import app.analyticsapi.AnalyticsBridge;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.eventlog.BlockingEventLogger;
import app.events.BridgeEventLogger;
import kotlin.jvm.functions.Function0;
import app.handlers.EventHandler;
import app.inject.DeferredValue;
import app.inject.ValueProvider;
import app.internal.EventReceiver;
import app.logging.CrashLogger;

/**
 * The target's type depends on the entry point: AnalyticsProxy for handle, CallingActivity for
 * accept, Function0 for run. A mismatch throws ClassCastException.
 */
public final class CallbackAdapter implements Action, Consumer, DeferredValue.Handler {
   public final Object target;

   public CallbackAdapter(Object target) {
      this.target = target;
   }

   @Override
   public final void handle(ValueProvider provider) {
      AnalyticsProxy proxy = (AnalyticsProxy)this.target;
      CrashLogger logger = CrashLogger.INSTANCE;
      logger.debug("AnalyticsConnector now available.");
      // The provider yields the bridge only once it is available, which is why this work is
      // deferred to this callback.
      AnalyticsBridge bridge = (AnalyticsBridge)provider.get();
      BridgeEventLogger directLogger = new BridgeEventLogger(bridge, 17);
      AnalyticsListener listener = new AnalyticsListener();
      // Registration is tried under the "clx" origin first. A null result falls through to a
      // second attempt under "crash".
      AnalyticsBridge.Registration registration = bridge.registerListener("clx", listener);
      if (registration == null) {
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
         }

         registration = bridge.registerListener("crash", listener);
         if (registration != null) {
            // Reaching this warning means the fallback origin succeeded where "clx" did not.
            Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
         }
      }

      if (registration != null) {
         logger.debug("Registered Firebase Analytics listener.");
         EventReceiver receiver = new EventReceiver(14);
         BlockingEventLogger blockingLogger = new BlockingEventLogger(directLogger);
         // Locking the proxy makes moving the handlers and swapping both source and logger one
         // step for any other code that locks the same proxy.
         synchronized (proxy) {
            // Each handler already collected on the proxy is re-registered on the new receiver
            // before the proxy switches its source to it.
            for (EventHandler handler : (ArrayList<EventHandler>)proxy.handlers) {
               receiver.register(handler);
            }

            listener.receiver = receiver;
            listener.logger = blockingLogger;
            proxy.source = receiver;
            proxy.logger = blockingLogger;
         }
      } else {
         logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
      }
   }

   // Shows the elapsed seconds as HH:MM:SS in the call status text.
   @Override
   public final void accept(Object value) {
      CallingActivity activity = (CallingActivity)this.target;
      Long seconds = (Long)value;
      long totalSeconds = seconds;
      long secondsPerHour = 3600;
      // Example: 3725 seconds gives hours 1 ("01"), 3725 % 3600 = 125 so minutes 2 ("02"), and
      // 3725 % 60 = 5 ("05"), which shows "01:02:05". Hours are padded only below 10, so 100 hours
      // shows as "100".
      long hours = totalSeconds / secondsPerHour;
      String hoursText = hours >= 10L ? String.valueOf(hours) : "0" + hours;
      long hourRemainder = seconds % secondsPerHour;
      long secondsPerMinute = 60;
      long minutes = hourRemainder / secondsPerMinute;
      String minutesText = minutes >= 10L ? String.valueOf(minutes) : "0" + minutes;
      long remainingSeconds = seconds % secondsPerMinute;
      String secondsText = remainingSeconds >= 10L ? String.valueOf(remainingSeconds) : "0" + remainingSeconds;
      ((LsTextView)activity.findViewCached(R.id.textStatus)).setText(hoursText + ":" + minutesText + ":" + secondsText);
   }

   @Override
   public final void run() {
      // The function's return value is discarded.
      Function0 function = (Function0)this.target;
      function.invoke();
   }
}
