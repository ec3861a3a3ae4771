/*
 * Dagger members injector for KycAutoPreferredLandingPageFragment. It stores three providers, and
 * each injectMembers call runs get() on each of them and writes the results into the fragment. The
 * two inherited fields go through BaseActivityMembersInjector's static helpers. The fragment's own
 * cacheAuth field is set through this class's injectCacheAuth.
 */
package app.di.feature.kyc.ui.autopreferred;

import app.kyc.autopreferred.ui.landing.KycAutoPreferredLandingPageFragment;
import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

/**
 * Sets members on KycAutoPreferredLandingPageFragment. It takes two separate AuthCache providers, one for
 * the inherited cache and one for cacheAuth, and they need not yield the same object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityMembersInjector implements MembersInjector<KycAutoPreferredLandingPageFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public ActivityMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<KycAutoPreferredLandingPageFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new ActivityMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(KycAutoPreferredLandingPageFragment instance) {
    // Inherited fields are filled first, then the subclass field. Every call invokes get() again,
    // so whether instances repeat across injections depends on each provider's binding.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  // Static, so a caller can set the field without an injector instance. It assigns whatever it
  // receives, including null, straight onto the fragment.
  public static void injectCacheAuth(KycAutoPreferredLandingPageFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}
