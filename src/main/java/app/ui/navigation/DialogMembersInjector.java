/*
 * Fills the injectable fields of a ProfileChangeEmailFragment from four providers. injectMembers
 * first sets the holder listener and the AuthCache through BaseActivityMembersInjector helpers. It
 * then assigns the wait dialog and the bottom-sheet dialog through this class's own static
 * setters. Each provider is read once per injectMembers call, so a new call can hand the fragment
 * different objects if the providers do not share them.
 */
package app.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialogMembersInjector implements MembersInjector<ProfileChangeEmailFragment> {
  // The four providers are fixed at construction and used in the same order on every injection.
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

  // Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
  // this class.
  public static MembersInjector<ProfileChangeEmailFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new DialogMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dialogBottomSheetProvider);
  }

  @Override
  public void injectMembers(ProfileChangeEmailFragment instance) {
    // Fields handled by BaseActivityMembersInjector are filled before the fragment's own dialog
    // fields. This means both base-class values are already in place when the dialogs are
    // assigned.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    DialogMembersInjector.setDlgWait(instance, dlgWaitProvider.get());
    DialogMembersInjector.setDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }

  // Writes the field directly, which requires it to be visible from this package. The value is
  // stored as-is, with no null check.
  public static void setDialogBottomSheet(ProfileChangeEmailFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  // Same direct assignment as setDialogBottomSheet. Calling it again simply replaces the previous
  // WaitDialog.
  public static void setDlgWait(ProfileChangeEmailFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
