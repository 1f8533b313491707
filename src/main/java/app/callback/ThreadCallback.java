/*
 * Supplies shared callbacks selected by type: apply serializes a payload for type 0 and encodes
 * any other input to UTF-8 bytes, setReportingEnabled attaches a new sink to the error queue, and
 * isMainThread checks the calling thread's looper.
 */
package app.callback;

import android.os.Looper;

import java.nio.charset.Charset;

import encoders.Encoders;
import encoding.EncodeInput;
import errors.ErrorQueue;
import errors.ErrorReporter;
import io.reactivex.functions.Function;
import payloads.Payload;
import reporting.Reporting;
import io.reactivex.functions.Consumer;
import safety.SafeCall;
import sinks.Sink;
import sinks.SinkGate;
import support.ThreadChecker;
import threads.ThreadHolder;

public final class ThreadCallback implements Function, Consumer, ErrorReporter.Listener, ThreadChecker {
	/**
	 * Only apply reads this: 0 serializes, any other value encodes; the five static instances
	 * cover types 0 to 4.
	 */
	public final int type;
	public static final ThreadCallback zeroInstance = new ThreadCallback(0);
	public static final ThreadCallback oneInstance = new ThreadCallback(1);
	public static final ThreadCallback twoInstance = new ThreadCallback(2);
	public static final ThreadCallback threeInstance = new ThreadCallback(3);
	public static final ThreadCallback fourInstance = new ThreadCallback(4);

	@Override
	public final void setReportingEnabled(boolean enabled) {
		Reporting reporting = Reporting.INSTANCE;
		// When enabled and SinkGate is not disabled, a new sink is queued and the queue is
		// flushed, and any throwable goes to SafeCall under SinkGate. Each enabling call adds
		// another sink.
		if (enabled && !SafeCall.isDisabled(SinkGate.class)) {
			try {
				ErrorQueue errorQueue = ErrorQueue.INSTANCE;
				Sink sink = new Sink();
				ErrorQueue.pending.add(sink);
				ErrorQueue.flush();
			} catch (Throwable throwable) {
				SafeCall.handleError(throwable, SinkGate.class);
			}
		}
	}

	public ThreadCallback(int type) {
		this.type = type;
	}

	@Override
	public final Object apply(Object obj) {
		switch (this.type) {
			case 0:
				return ((Payload) obj).serialize();
			default:
				EncodeInput input = (EncodeInput) obj;
				return Encoders.INSTANCE.encode(input).getBytes(Charset.forName("UTF-8"));
		}
	}

	@Override
	public final boolean isMainThread() {
		ThreadCallback checker = ThreadHolder.checker;
		// Threads without a looper get null from myLooper and so count as not main.
		return Looper.myLooper() == Looper.getMainLooper();
	}

	@Override
	public final void accept(Object obj) {
	}
}
