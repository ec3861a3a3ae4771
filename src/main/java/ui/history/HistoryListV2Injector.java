/*
 * Declares the injection entry point for BillerHistoryFragment.
 */
package ui.history;

public interface HistoryListV2Injector {
  void injectHistoryListFragmentV2(BillerHistoryFragment billerHistoryFragment);
}
