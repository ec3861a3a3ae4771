/*
 * Fills an InboxMainFragment's injected fields from five providers. injectMembers() first sets the
 * holder listener and the auth cache through BaseActivityMembersInjector, then assigns the
 * adapter, the category adapter and the custom-tab launcher. The static inject* methods let other
 * code set a single field without building this injector.
 */
package app.inbox.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.inbox.ui2.InboxAdapter;
import app.inbox.ui2.InboxCategoryAdapter;
import app.di.core.cache.AuthCache;
import com.app.ui.webview.CustomTabLauncher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxMainFragmentMembersInjector implements MembersInjector<InboxMainFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<InboxAdapter> adapterProvider;

  private final Provider<InboxCategoryAdapter> categoryAdapterProvider;

  private final Provider<CustomTabLauncher> webViewHelperProvider;

  // Argument order must match create() and the field order below, since create() forwards its
  // parameters positionally.
  public InboxMainFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<InboxAdapter> adapterProvider,
      Provider<InboxCategoryAdapter> categoryAdapterProvider,
      Provider<CustomTabLauncher> webViewHelperProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.adapterProvider = adapterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.webViewHelperProvider = webViewHelperProvider;
  }

  public static MembersInjector<InboxMainFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<InboxAdapter> adapterProvider,
      Provider<InboxCategoryAdapter> categoryAdapterProvider,
      Provider<CustomTabLauncher> webViewHelperProvider) {
    return new InboxMainFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, adapterProvider, categoryAdapterProvider, webViewHelperProvider);
  }

  @Override
  public void injectMembers(InboxMainFragment instance) {
    // Base-class members go in before the fragment's own fields. Each call reads every provider
    // again and overwrites the fields with whatever the providers return, so injecting twice
    // replaces them.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectWebViewHelper(instance, webViewHelperProvider.get());
  }

  public static void injectAdapter(InboxMainFragment instance, InboxAdapter adapter) {
    // Assigns the field directly, so it must not be private in InboxMainFragment; sharing the
    // app.inbox.ui package is enough.
    instance.adapter = adapter;
  }

  public static void injectCategoryAdapter(InboxMainFragment instance,
      InboxCategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectWebViewHelper(InboxMainFragment instance,
      CustomTabLauncher webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }
}
