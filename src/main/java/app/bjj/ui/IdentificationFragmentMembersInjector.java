/*
 * Fills the injectable fields of an IdentificationNumberFragment: create wraps three providers,
 * and injectMembers pulls one value from each at injection time, setting the two inherited fields
 * through BaseActivityMembersInjector before the fragment's own wait dialog.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

public final class IdentificationFragmentMembersInjector implements MembersInjector<IdentificationNumberFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public IdentificationFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<IdentificationNumberFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    return new IdentificationFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider);
  }

  @Override
  public void injectMembers(IdentificationNumberFragment instance) {
    // Values are fetched on each call, so every injected fragment gets whatever instance its
    // provider yields at that moment, shared or new depending on the provider's scope.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }

  /**
   * Writes the field directly, so dlgWait must stay accessible from this package.
   */
  public static void injectDlgWait(IdentificationNumberFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
