/*
 * Component-side contract that fills a ProductListView's injected fields; BaseBillerDropdownView
 * calls it from inject.
 */
package app.ui.biller.dropdown;

public interface BillerDropdownProductInjector {
  void injectBillerDropdownProduct(ProductListView view);
}
