/*
 * Injection entry point that HiltFragment's onAttach calls on itself once.
 */
package app.recent;

public interface RecentFragmentInjector {
    void inject(RecentFragment recentFragment);
}
