/*
 * Menu entries that ConsentLoadCallback.accept() turns into screens or the privacy form.
 */
package app.dialer.ui;

public enum MenuDestination {
    BlockManager,
    History,
    PrivacySettings;

    private MenuDestination() {
    }
}
