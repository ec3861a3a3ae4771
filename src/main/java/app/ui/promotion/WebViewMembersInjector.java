/*
 * Dagger members injector for HomePromotionInfoItemFragment. injectMembers takes one value from
 * each of three providers and writes it into the fragment. The first two go through the shared
 * BaseActivityMembersInjector helpers, and the web view helper goes through this class's own
 * static setter.
 */
package app.ui.promotion;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import com.app.ui.webview.CustomTabLauncher;

public final class WebViewMembersInjector implements MembersInjector<HomePromotionInfoItemFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<CustomTabLauncher> webViewHelperProvider;

  public WebViewMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<CustomTabLauncher> webViewHelperProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.webViewHelperProvider = webViewHelperProvider;
  }

  public static MembersInjector<HomePromotionInfoItemFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<CustomTabLauncher> webViewHelperProvider) {
    return new WebViewMembersInjector(activityholderlistenerProvider, cacheProvider, webViewHelperProvider);
  }

  @Override
  public void injectMembers(HomePromotionInfoItemFragment instance) {
    // Each provider is queried per injection, so every fragment gets whatever instance its
    // provider hands out at that moment.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectWebViewHelper(instance, webViewHelperProvider.get());
  }

  /**
   * Static so other generated code can set the field without an injector instance; it assigns
   * webViewHelper directly, so that field must stay accessible from this package.
   */
  public static void injectWebViewHelper(HomePromotionInfoItemFragment instance,
      CustomTabLauncher webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }
}
