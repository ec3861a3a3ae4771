/*
 * Fills the injectable fields of an ApplyVoucherFragment from seven providers. injectMembers first
 * sets the activity holder listener and cache through BaseActivityMembersInjector. It then sets
 * the five fragment fields through this class's static inject methods, asking each provider once.
 * The static methods also let other code set a single field without building the injector.
 */
package mitalor.voucher.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.voucher.adapter.VoucherSelectionAdapter;
import app.ui.voucher.adapter.VoucherListAdapter;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

public final class VoucherFragmentMembersInjector implements MembersInjector<ApplyVoucherFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<VoucherSelectionAdapter> adapterEligibleVoucherProvider;

  private final Provider<VoucherListAdapter> adapterNotEligibleVoucherProvider;

  /**
   * Kept apart from cacheProvider although both yield AuthCache. This one feeds the fragment's
   * cacheAuth field, while cacheProvider feeds the cache set through BaseActivityMembersInjector.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<HtmlConverter> spannableHelperProvider;

  public VoucherFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<VoucherSelectionAdapter> adapterEligibleVoucherProvider,
      Provider<VoucherListAdapter> adapterNotEligibleVoucherProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<HtmlConverter> spannableHelperProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.adapterEligibleVoucherProvider = adapterEligibleVoucherProvider;
    this.adapterNotEligibleVoucherProvider = adapterNotEligibleVoucherProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.spannableHelperProvider = spannableHelperProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers depend only on injectMembers.
   */
  public static MembersInjector<ApplyVoucherFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<VoucherSelectionAdapter> adapterEligibleVoucherProvider,
      Provider<VoucherListAdapter> adapterNotEligibleVoucherProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<HtmlConverter> spannableHelperProvider) {
    return new VoucherFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dialogBottomSheetProvider, adapterEligibleVoucherProvider, adapterNotEligibleVoucherProvider, cacheAuthProvider, spannableHelperProvider);
  }

  /**
   * Each static setter writes the field directly, so the fragment's fields must be reachable from
   * this package, and the value is stored as given, null included.
   */
  public static void injectAdapterNotEligibleVoucher(ApplyVoucherFragment instance,
      VoucherListAdapter adapterNotEligibleVoucher) {
    instance.adapterNotEligibleVoucher = adapterNotEligibleVoucher;
  }

  public static void injectCacheAuth(ApplyVoucherFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(ApplyVoucherFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectSpannableHelper(ApplyVoucherFragment instance,
      HtmlConverter spannableHelper) {
    instance.spannableHelper = spannableHelper;
  }

  public static void injectAdapterEligibleVoucher(ApplyVoucherFragment instance,
      VoucherSelectionAdapter adapterEligibleVoucher) {
    instance.adapterEligibleVoucher = adapterEligibleVoucher;
  }

  @Override
  public void injectMembers(ApplyVoucherFragment instance) {
    // The two BaseActivityMembersInjector fields are set before the fragment's own five. Each
    // provider's get runs exactly once per call, in the order written.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectAdapterEligibleVoucher(instance, adapterEligibleVoucherProvider.get());
    injectAdapterNotEligibleVoucher(instance, adapterNotEligibleVoucherProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectSpannableHelper(instance, spannableHelperProvider.get());
  }
}
