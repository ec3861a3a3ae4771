/*
 * Sets the dialogBottomSheet member of a KycGuideHelper from a Provider of DialogBottomSheet.
 * injectMembers fetches a value on each call and delegates to the static injectDialogBottomSheet,
 * which other code can also call directly.
 */
package app.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogBottomSheetInjector implements MembersInjector<KycGuideHelper> {
  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  public DialogBottomSheetInjector(Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  public static MembersInjector<KycGuideHelper> create(
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new DialogBottomSheetInjector(dialogBottomSheetProvider);
  }

  @Override
  public void injectMembers(KycGuideHelper instance) {
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }

  public static void injectDialogBottomSheet(KycGuideHelper instance,
      DialogBottomSheet dialogBottomSheet) {
    // This is a direct field write, so the field cannot be private; any earlier value is replaced.
    instance.dialogBottomSheet = dialogBottomSheet;
  }
}
