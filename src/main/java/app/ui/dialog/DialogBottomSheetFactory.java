/*
 * Supplies KycGuideHelper instances in two steps: construct with no arguments, then inject a
 * DialogBottomSheet taken from the provider.
 */
package app.ui.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogBottomSheetFactory implements Factory<KycGuideHelper> {
  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  public DialogBottomSheetFactory(Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  @Override
  public KycGuideHelper get() {
    KycGuideHelper instance = newInstance();
    // Injection runs after construction and before return, so the helper that get() hands out
    // already has its DialogBottomSheet; newInstance alone skips this step.
    DialogBottomSheetInjector.injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    return instance;
  }

  public static DialogBottomSheetFactory create(
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new DialogBottomSheetFactory(dialogBottomSheetProvider);
  }

  public static KycGuideHelper newInstance() {
    return new KycGuideHelper();
  }
}
