/*
 * Single-method hook a component implements to fill a BillerHistoryListFragment.
 */
package ui.history;

public interface HistoryListInjector {

    void injectHistoryListFragment(BillerHistoryListFragment fragment);
}
