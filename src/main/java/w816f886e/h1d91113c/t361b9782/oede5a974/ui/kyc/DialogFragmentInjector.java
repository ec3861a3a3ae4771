/*
 * Dagger members injector for SelfiePhotoResultFragment. It keeps four providers and resolves each
 * one once per injectMembers call. The listener and the auth cache are assigned through
 * BaseActivityMembersInjector's static setters. The wait dialog and the bottom sheet are written
 * straight into the fragment's fields. Those two setters are public static, so any caller holding
 * a SelfiePhotoResultFragment can reuse them.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DialogFragmentInjector implements MembersInjector<SelfiePhotoResultFragment> {
  // Providers are held unresolved; whether get returns a new or a shared instance depends on each
  // provider's binding.
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  public DialogFragmentInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  // Static factory that takes the same providers, in the same order, as the constructor.
  public static MembersInjector<SelfiePhotoResultFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {return new DialogFragmentInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dialogBottomSheetProvider);}

  public static void injectDialogBottomSheet(SelfiePhotoResultFragment instance,
      DialogBottomSheet dialogBottomSheet) {instance.dialogBottomSheet = dialogBottomSheet;}

  public static void injectDlgWait(SelfiePhotoResultFragment instance, WaitDialog dlgWait) {instance.dlgWait = dlgWait;}

  @Override
  public void injectMembers(SelfiePhotoResultFragment instance) {
    // Fields set through the shared base helpers go first, then this fragment's own two fields;
    // get is called once per provider.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }
}
