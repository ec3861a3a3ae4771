/*
 * Fills the dependency fields of an AdditionalPhotoResultFragment from four providers.
 * injectMembers sets the two base-class fields through BaseActivityMembersInjector first, then the
 * fragment's own wait dialog and bottom sheet. Each provider is asked for a value on every
 * injection.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

public final class DialogMembersInjector implements MembersInjector<AdditionalPhotoResultFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  public DialogMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  /**
   * Static entry point that only wraps the constructor; its argument order must match the field
   * assignments there.
   */
  public static MembersInjector<AdditionalPhotoResultFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new DialogMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dialogBottomSheetProvider);
  }

  @Override
  public void injectMembers(AdditionalPhotoResultFragment instance) {
    // Base-class fields go first, before the subclass fields. A provider that throws leaves every
    // later field unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's dlgWait must be visible from this package; the
   * static form lets a caller inject this one field alone.
   */
  public static void injectDlgWait(AdditionalPhotoResultFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectDialogBottomSheet(AdditionalPhotoResultFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }
}
