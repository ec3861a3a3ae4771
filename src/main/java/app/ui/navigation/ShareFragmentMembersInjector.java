/*
 * Fills the injectable fields of ReferralHelpFragment: the holder listener and auth cache are set
 * through BaseActivityMembersInjector, then the share helper is written directly. Every
 * injectMembers call fetches a value from each of its three providers.
 */
package app.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.common.ShareHelper;
import app.di.core.cache.AuthCache;

public final class ShareFragmentMembersInjector implements MembersInjector<ReferralHelpFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<ShareHelper> shareIntentHelperProvider;

  public ShareFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<ShareHelper> shareIntentHelperProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.shareIntentHelperProvider = shareIntentHelperProvider;
  }

  public static MembersInjector<ReferralHelpFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ShareHelper> shareIntentHelperProvider) {
    // Each create call builds a new injector that holds the given providers as passed.
    return new ShareFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, shareIntentHelperProvider);
  }

  @Override
  public void injectMembers(ReferralHelpFragment instance) {
    // Base-class fields go first, matching the constructor's provider order.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectShareIntentHelper(instance, shareIntentHelperProvider.get());
  }

  public static void injectShareIntentHelper(ReferralHelpFragment instance,
      ShareHelper shareIntentHelper) {
    // Direct assignment, so shareIntentHelper must stay accessible within this package; calling
    // this alone sets only that field.
    instance.shareIntentHelper = shareIntentHelper;
  }
}
