/*
 * Holds stateless shared callbacks: apply maps a payload to its description, and
 * setReportingEnabled registers the crash, error and ANR report listeners with ErrorReporter.
 */
package app.callback;

import app.calllog2.ErrorReportSyncer;
import app.calllog.CallLogState;
import errors.ErrorReporter;
import app.favorites.FavoritesFragment;
import io.reactivex.functions.Function;
import payloads.Payload;
import reporting.AnrSetup;
import reporting.Reporting;
import io.reactivex.functions.Consumer;

public final class ReportSetup implements Function, Consumer, ErrorReporter.Listener {
	/**
	 * The three instances carry no state and behave alike; INSTANCE is the same object as
	 * crashSetup.
	 */
	public static final ReportSetup crashSetup = new ReportSetup();
	public static final ReportSetup errorSetup = new ReportSetup();
	public static final ReportSetup anrSetup = new ReportSetup();
	// The instance FavoritesFragment subscribes to contact repository states.
	public static final ReportSetup INSTANCE = crashSetup;

	@Override
	public final Object apply(Object obj) {
		return ((Payload) obj).describe();
	}

	@Override
	public final void accept(Object obj) {
		CallLogState callLogState = (CallLogState) obj;
		int initialState = FavoritesFragment.INITIAL_STATE;
	}

	@Override
	public final void setReportingEnabled(boolean enabled) {
		Reporting reporting = Reporting.INSTANCE;
		// Listeners are registered only when the caller enables reporting and Reporting itself
		// reports enabled; passing false registers nothing and removes nothing.
		if (enabled && Reporting.isEnabled()) {
			ErrorReporter errorReporter = ErrorReporter.INSTANCE;
			ErrorReporter.register(ErrorReporter.ReportType.CrashReport, CrashSetup.INSTANCE);
			ErrorReporter.register(ErrorReporter.ReportType.ErrorReport, ErrorReportSyncer.SYNC_LOGGER);
			ErrorReporter.register(ErrorReporter.ReportType.AnrReport, AnrSetup.INSTANCE);
		}
	}
}
