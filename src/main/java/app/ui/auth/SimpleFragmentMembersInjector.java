/*
 * Fills the injectable fields of a FirstRegisterTncFragment from three providers. injectMembers
 * has BaseActivityMembersInjector set the holder listener and the auth cache first, then sets the
 * wait dialog through injectDlgWait. The static injectDlgWait can also be called alone and writes
 * the field directly on the fragment.
 */
package app.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

public final class SimpleFragmentMembersInjector implements MembersInjector<FirstRegisterTncFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public SimpleFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<FirstRegisterTncFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    return new SimpleFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider);
  }

  /**
   * No null check is made: whatever is passed, including null, becomes the fragment's dlgWait.
   */
  public static void injectDlgWait(FirstRegisterTncFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(FirstRegisterTncFragment instance) {
    // Each provider is read once per call, with base-class fields set before the fragment's own
    // field.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }
}
