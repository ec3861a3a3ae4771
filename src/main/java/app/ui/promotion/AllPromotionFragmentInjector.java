/*
 * Declares the component method that injects a PromotionShowAllFragment's fields.
 */
package app.ui.promotion;

public interface AllPromotionFragmentInjector {
  void injectHomeAllPromotionFragment(PromotionShowAllFragment homeAllPromotionFragment);
}
