/*
 * Fills the dependency fields of a PromotionShowAllFragment from five providers. injectMembers
 * reads each provider once. It writes the inherited listener and cache through
 * BaseActivityMembersInjector, then sets the adapter, custom-tab launcher and cacheAuth through
 * the static setters.
 */
package app.ui.promotion;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import com.app.ui.webview.CustomTabLauncher;
import app.ui.components.HolderProvider;
import app.home.ui.product.PromotionAdapter;

public final class PromotionFragmentMembersInjector implements MembersInjector<PromotionShowAllFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<PromotionAdapter> adapterProvider;

  private final Provider<CustomTabLauncher> webViewHelperProvider;

  /**
   * A second AuthCache provider, kept apart from cacheProvider: the two feed different fields,
   * cache in the base class and cacheAuth in the fragment, and each is asked separately.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public PromotionFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<PromotionAdapter> adapterProvider,
      Provider<CustomTabLauncher> webViewHelperProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.adapterProvider = adapterProvider;
    this.webViewHelperProvider = webViewHelperProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * The two AuthCache arguments share a type, so swapping them compiles but sends each cache to
   * the other field.
   */
  public static MembersInjector<PromotionShowAllFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<PromotionAdapter> adapterProvider,
      Provider<CustomTabLauncher> webViewHelperProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new PromotionFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, adapterProvider, webViewHelperProvider, cacheAuthProvider);
  }

  /**
   * Each call asks every provider once, so with an unscoped binding, cache and cacheAuth may end
   * up holding different AuthCache objects. A throwing provider leaves the earlier fields already
   * set.
   */
  @Override
  public void injectMembers(PromotionShowAllFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectWebViewHelper(instance, webViewHelperProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  public static void injectAdapter(PromotionShowAllFragment instance, PromotionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectWebViewHelper(PromotionShowAllFragment instance,
      CustomTabLauncher webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }

  public static void injectCacheAuth(PromotionShowAllFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}
