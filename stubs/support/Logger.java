package support;

// Dead-branch stub: the logger the sync job of ContactListCallback.apply holds.
public class Logger {
}
