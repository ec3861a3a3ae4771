/*
 * Fills a MyVoucherFragment's fields from four providers. injectMembers asks each provider once
 * per call and writes the holder listener and cache through the BaseActivityMembersInjector
 * helpers. It then writes the dialog sheet and VoucherAdapter2 through static setters that assign
 * the fields directly. Because the providers are asked again on every call, whether two injections
 * share an instance depends on each provider's scope.
 */
package app.ui.voucher;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.viewmodel.factory.VoucherAdapter2;
import app.di.core.cache.AuthCache;

public final class MyVoucherFragmentMembersInjector implements MembersInjector<MyVoucherFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<VoucherAdapter2> adapterProvider;

  /**
   * Keeps the providers unresolved until injectMembers.
   */
  public MyVoucherFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<VoucherAdapter2> adapterProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same as the constructor; the return type hides the concrete class.
   */
  public static MembersInjector<MyVoucherFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<VoucherAdapter2> adapterProvider) {
    return new MyVoucherFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dialogBottomSheetProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyVoucherFragment instance) {
    // Order matters only on failure: a provider that throws leaves the fields after it unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so one field can be set without an injector or any provider.
   */
  public static void injectDialogBottomSheet(MyVoucherFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectAdapter(MyVoucherFragment instance, VoucherAdapter2 adapter) {
    instance.adapter = adapter;
  }
}
