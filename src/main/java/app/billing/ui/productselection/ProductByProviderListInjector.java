/*
 * Entry point the component exposes so inject() can fill a ProductSelectionView.
 */
package app.billing.ui.productselection;

public interface ProductByProviderListInjector {
  void injectProductByProviderListComponent(ProductSelectionView view);
}
