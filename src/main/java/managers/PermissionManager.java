/*
 * Two independent checks, so callers test the one that matches the data they read.
 */
package managers;

/** The name the use cases hold the permission checks under; app.manager.RepositoryCache extends it. */
public interface PermissionManager {
    boolean hasContactsPermission();

    boolean hasCallLogPermission();
}
