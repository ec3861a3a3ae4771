/*
 * Fills the injected fields of a ProductDetailFragment from five providers. injectMembers first
 * sets the two members inherited from the base type through BaseActivityMembersInjector. It then
 * sets the three fragment-specific members through the static inject helpers, which write the
 * fields directly and so need them visible from this package. Every injectMembers call asks each
 * provider again. Injecting the same fragment a second time replaces its fields with whatever the
 * providers return at that moment.
 */
package app.ui.promotion;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.home.ui.product.ShowAllProductAdapter;
import app.home.ui.product.ProductCategoryAdapter;
import app.di.core.cache.AuthCache;
import com.app.ui.webview.CustomTabLauncher;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<ShowAllProductAdapter> adapterProductInfoProvider;

  private final Provider<ProductCategoryAdapter> adapterProductCategoryProvider;

  private final Provider<CustomTabLauncher> webViewHelperProvider;

  public ProductDetailFragment_MembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<ShowAllProductAdapter> adapterProductInfoProvider,
      Provider<ProductCategoryAdapter> adapterProductCategoryProvider,
      Provider<CustomTabLauncher> webViewHelperProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.adapterProductInfoProvider = adapterProductInfoProvider;
    this.adapterProductCategoryProvider = adapterProductCategoryProvider;
    this.webViewHelperProvider = webViewHelperProvider;
  }

  /**
   * Returns a new injector on each call. It is typed as the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<ProductDetailFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ShowAllProductAdapter> adapterProductInfoProvider,
      Provider<ProductCategoryAdapter> adapterProductCategoryProvider,
      Provider<CustomTabLauncher> webViewHelperProvider) {
    return new ProductDetailFragment_MembersInjector(activityholderlistenerProvider, cacheProvider, adapterProductInfoProvider, adapterProductCategoryProvider, webViewHelperProvider);
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectAdapterProductInfo(ProductDetailFragment instance,
      ShowAllProductAdapter adapterProductInfo) {
    instance.adapterProductInfo = adapterProductInfo;
  }

  /**
   * A caller can use this helper by itself to set this one field without building the whole
   * injector.
   */
  public static void injectWebViewHelper(ProductDetailFragment instance, CustomTabLauncher webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }

  public static void injectAdapterProductCategory(ProductDetailFragment instance,
      ProductCategoryAdapter adapterProductCategory) {
    instance.adapterProductCategory = adapterProductCategory;
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // Base members are set before the fragment's own. By the time the adapters and launcher are
    // assigned, the holder listener and cache are already in place.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectAdapterProductInfo(instance, adapterProductInfoProvider.get());
    injectAdapterProductCategory(instance, adapterProductCategoryProvider.get());
    injectWebViewHelper(instance, webViewHelperProvider.get());
  }
}
