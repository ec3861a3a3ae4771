/*
 * Member injection for ProfileWebViewFragment, the type accepted by GeneralWebviewComponent's
 * inject method. injectMembers pulls a HolderProvider, an AuthCache and a WaitDialog from their
 * providers and assigns each one to the fragment.
 */
package app.ui.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.dialog.WaitDialog;

public final class GeneralWebviewFragmentInjector implements MembersInjector<ProfileWebViewFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public GeneralWebviewFragmentInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<ProfileWebViewFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    return new GeneralWebviewFragmentInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider);
  }

  public static void injectDlgWait(ProfileWebViewFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(ProfileWebViewFragment instance) {
    // The holder and cache are set through BaseActivityMembersInjector's static setters, which
    // accept this fragment; only dlgWait has a setter in this class.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }
}
