/*
 * Component entry point that inject() casts to so it can fill a BillerProductListView.
 */
package app.billing.ui.productselection;

public interface BillerProductListInjector {
  void injectBillerProductListComponent(BillerProductListView view);
}
