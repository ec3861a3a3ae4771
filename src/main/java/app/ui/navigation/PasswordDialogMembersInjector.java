/*
 * Fills the injectable fields of a ChangeEmailEditFragment from four providers. injectMembers
 * first sets the holder listener and the AuthCache through the shared BaseActivityMembersInjector
 * helpers. It then assigns the password dialog and the bottom-sheet dialog through this class's
 * static setters. Each provider is read exactly once per injectMembers call, so repeated injection
 * can replace earlier values with new objects unless the providers return shared ones.
 */
package app.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.PasswordDialog;
import app.di.core.cache.AuthCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordDialogMembersInjector implements MembersInjector<ChangeEmailEditFragment> {
  // All four providers are fixed at construction and never reassigned.
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<PasswordDialog> dlgSheetPasswordProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  public PasswordDialogMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<PasswordDialog> dlgSheetPasswordProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetPasswordProvider = dlgSheetPasswordProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  // Declared to return the MembersInjector interface rather than this class, so callers rely only
  // on injectMembers.
  public static MembersInjector<ChangeEmailEditFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<PasswordDialog> dlgSheetPasswordProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new PasswordDialogMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetPasswordProvider, dialogBottomSheetProvider);
  }

  @Override
  public void injectMembers(ChangeEmailEditFragment instance) {
    // Base-class fields are filled first, before the fragment's own dialog fields. Keeping this
    // order means the holder listener and cache already exist when the dialogs are set.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    PasswordDialogMembersInjector.setDlgSheetPassword(instance, dlgSheetPasswordProvider.get());
    PasswordDialogMembersInjector.setDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }

  // Assigns the field directly, which requires it to be visible from this package. No null check
  // is made, so a null from the provider is stored as-is.
  public static void setDialogBottomSheet(ChangeEmailEditFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  // Same direct assignment pattern as setDialogBottomSheet. A later call simply overwrites the
  // previous PasswordDialog.
  public static void setDlgSheetPassword(ChangeEmailEditFragment instance,
      PasswordDialog dlgSheetPassword) {
    instance.dlgSheetPassword = dlgSheetPassword;
  }
}
