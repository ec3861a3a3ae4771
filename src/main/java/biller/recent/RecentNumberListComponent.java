/*
 * Declares the call that injects dependencies into a given RecentBillerView.
 */
package biller.recent;

public interface RecentNumberListComponent {
    void injectRecentNumberListComponent(RecentBillerView instance);
}
