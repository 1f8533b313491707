// Dead-branch stub: stands in for a Crashlytics name that a dead branch of app.favorites.CallLogObserver compiles against; nothing reaches it.
package crashlytics;

public class ReportingCoordinator {
}
