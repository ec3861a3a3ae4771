/*
 * Contract for filling the injected members of a HomePromotionInfoItemFragment passed to it.
 */
package app.ui.promotion;

public interface HomePromotionInjector {
  void injectHomePromotionInfoItemFragment(HomePromotionInfoItemFragment fragment);

}
