/*
 * Fills a KycSelfieGuideFragment's injected fields. injectMembers sets the inherited
 * activity-holder listener and cache through BaseActivityMembersInjector, then the fragment's own
 * guide helper and cacheAuth field. Each provider is read once per injectMembers call, and the
 * static setters assign the fields directly.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.KycGuideHelper;

public final class SelfieGuideMembersInjector implements MembersInjector<KycSelfieGuideFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<KycGuideHelper> dlgSheetKycGuideProvider;

  /**
   * A second AuthCache provider, used for the fragment's own cacheAuth field, while cacheProvider
   * feeds the base-class cache. Whether both receive the same object depends on how AuthCache is
   * scoped.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public SelfieGuideMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<KycGuideHelper> dlgSheetKycGuideProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetKycGuideProvider = dlgSheetKycGuideProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<KycSelfieGuideFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<KycGuideHelper> dlgSheetKycGuideProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new SelfieGuideMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetKycGuideProvider, cacheAuthProvider);
  }

  public static void setDlgSheetKycGuide(KycSelfieGuideFragment instance,
      KycGuideHelper dlgSheetKycGuide) {
    instance.dlgSheetKycGuide = dlgSheetKycGuide;
  }

  /**
   * Overwrites any earlier value without checks.
   */
  public static void setCacheAuth(KycSelfieGuideFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  @Override
  public void injectMembers(KycSelfieGuideFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    // Base-class fields are set first and the fragment's own fields after, in the same order as
    // the provider parameters.
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    setDlgSheetKycGuide(instance, dlgSheetKycGuideProvider.get());
    setCacheAuth(instance, cacheAuthProvider.get());
  }
}
