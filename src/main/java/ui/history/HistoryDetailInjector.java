/*
 * Lets a component fill a BillerHistoryDetailFragment's fields in one call.
 */
package ui.history;

public interface HistoryDetailInjector {
    void injectHistoryDetailFragment(BillerHistoryDetailFragment fragment);
}
