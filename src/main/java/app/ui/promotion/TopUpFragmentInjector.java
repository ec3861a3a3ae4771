/*
 * Declares the component method that injects a TopUpFragment's fields.
 */
package app.ui.promotion;

public interface TopUpFragmentInjector {
  void injectHomeTopUpFragment(TopUpFragment homeTopUpFragment);
}
