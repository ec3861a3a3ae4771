/*
 * Dagger members injector for AdditionalPhotoCaptureFragment. It holds four providers and resolves
 * each one once per injectMembers call. Listener and cache are set through
 * BaseActivityMembersInjector, and the file helper through FileHelperInjector.injectFileHelper.
 * That call compiles only because the fragment is a BaseTakePhotoFragment, so the base-class
 * setters are reused rather than repeated here. Only the wait dialog, which belongs to this
 * fragment, has its own setter in this class.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.core.io.ImageFileHelper;
import app.di.core.cache.AuthCache;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FragmentMembersInjector implements MembersInjector<AdditionalPhotoCaptureFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<ImageFileHelper> fileHelperProvider;

  // The one provider serving a field declared on this fragment rather than on a base class.
  private final Provider<WaitDialog> dlgWaitProvider;

  public FragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<ImageFileHelper> fileHelperProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  // Static factory that takes the constructor's providers in the same order.
  public static MembersInjector<AdditionalPhotoCaptureFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ImageFileHelper> fileHelperProvider, Provider<WaitDialog> dlgWaitProvider) {return new FragmentMembersInjector(activityholderlistenerProvider, cacheProvider, fileHelperProvider, dlgWaitProvider);}

  public static void injectDlgWait(AdditionalPhotoCaptureFragment instance, WaitDialog dlgWait) {instance.dlgWait = dlgWait;}

  @Override
  public void injectMembers(AdditionalPhotoCaptureFragment instance) {
    // Inherited fields are set first, then the wait dialog; each provider's get is called exactly
    // once per injection.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    FileHelperInjector.injectFileHelper(instance, fileHelperProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }
}
