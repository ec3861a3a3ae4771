/*
 * Declares the call that injects a PaylaterHistoryListFragment's dependencies.
 */
package app.paylater.history.ui;

public interface PaylaterHistoryListComponent {
    void injectPaylaterHistoryListFragment(PaylaterHistoryListFragment listFragment);
}
