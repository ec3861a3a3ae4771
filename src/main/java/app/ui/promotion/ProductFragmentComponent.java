/*
 * Component interface whose single method injects members into a ProductDetailFragment.
 */
package app.ui.promotion;

public interface ProductFragmentComponent {
  void injectHomeAllProductFragment(ProductDetailFragment instance);
}
