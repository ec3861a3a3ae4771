/*
 * Fills a BuyVoucherFragment's fields from five providers. injectMembers asks each provider once
 * per call and sets the holder listener and cache through the BaseActivityMembersInjector helpers.
 * It then sets the dialog sheet, the VoucherAdapter and the CategoryAdapter through static setters
 * that write the fields directly. The two adapter providers are separate, so the fragment gets one
 * of each type per injection.
 */
package app.ui.voucher;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.viewmodel.factory.CategoryAdapter;
import app.ui.viewmodel.factory.VoucherAdapter;
import app.di.core.cache.AuthCache;

public final class VoucherCategoryFragmentMembersInjector implements MembersInjector<BuyVoucherFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<VoucherAdapter> adapterProvider;

  private final Provider<CategoryAdapter> adapterVoucherCategoryProvider;

  /**
   * Stores the providers only; none is called here, so a provider that fails does so during
   * injectMembers, not at construction.
   */
  public VoucherCategoryFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<VoucherAdapter> adapterProvider,
      Provider<CategoryAdapter> adapterVoucherCategoryProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.adapterProvider = adapterProvider;
    this.adapterVoucherCategoryProvider = adapterVoucherCategoryProvider;
  }

  public static MembersInjector<BuyVoucherFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<VoucherAdapter> adapterProvider,
      Provider<CategoryAdapter> adapterVoucherCategoryProvider) {
    return new VoucherCategoryFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dialogBottomSheetProvider, adapterProvider, adapterVoucherCategoryProvider);
  }

  @Override
  public void injectMembers(BuyVoucherFragment instance) {
    // Inherited fields are set first, then this fragment's own. A provider that throws stops the
    // sequence and leaves the later fields unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAdapterVoucherCategory(instance, adapterVoucherCategoryProvider.get());
  }

  public static void injectDialogBottomSheet(BuyVoucherFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  /**
   * Each setter is static and assigns one field, so it can be used without the other providers.
   */
  public static void injectAdapter(BuyVoucherFragment instance, VoucherAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Overwrites any earlier value, so calling injectMembers twice replaces both adapters with
   * whatever the providers return at that time.
   */
  public static void injectAdapterVoucherCategory(BuyVoucherFragment instance,
      CategoryAdapter adapterVoucherCategory) {
    instance.adapterVoucherCategory = adapterVoucherCategory;
  }
}
