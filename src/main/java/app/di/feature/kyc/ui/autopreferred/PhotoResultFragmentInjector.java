/*
 * Fills a SelfiePhotoResultFragment's injected fields from four providers. injectMembers first
 * sets the two fields inherited from the base class through BaseActivityMembersInjector, then the
 * fragment's own wait dialog and bottom-sheet dialog. The static setters write the fields
 * directly, so those fields must be visible from this package.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;

public final class PhotoResultFragmentInjector implements MembersInjector<SelfiePhotoResultFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  public PhotoResultFragmentInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  public static MembersInjector<SelfiePhotoResultFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new PhotoResultFragmentInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dialogBottomSheetProvider);
  }

  /**
   * Static so the field can be set without an injector instance. There is no null check, so a null
   * value is stored as it is.
   */
  public static void setDlgWait(SelfiePhotoResultFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void setDialogBottomSheet(SelfiePhotoResultFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  @Override
  public void injectMembers(SelfiePhotoResultFragment instance) {
    // Every injectMembers call asks each provider for a value. Whether that yields a shared object
    // or a fresh one depends on the binding's scope.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    setDlgWait(instance, dlgWaitProvider.get());
    setDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }
}
