/*
 * Fills a PaylaterHomeFragment's injected fields from five stored providers, as a Dagger
 * MembersInjector. injectMembers first sets the two fields inherited from the base class through
 * BaseActivityMembersInjector. It then sets the loan-list adapter, the tenor-list adapter and the
 * titled info sheet dialog through this class's static setters. Each provider is queried once per
 * injection, so injecting the same fragment twice replaces every field with whatever the providers
 * return the second time.
 */
package app.paylater.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.paylater.ui.factory.SpendingAdapter;
import app.paylater.ui.factory.TenorAdapter;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;

public final class PaylaterHomeMembersInjector implements MembersInjector<PaylaterHomeFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<SpendingAdapter> adapterLoanListProvider;

  private final Provider<TenorAdapter> adapterTenorListProvider;

  /**
   * Supplies the fragment's dlgSheetInfoWithTitle field; the fragment has no other DialogSheetInfo
   * field filled here.
   */
  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  /**
   * Stores the providers only; calling get() is left to injectMembers, so building the injector
   * resolves nothing.
   */
  public PaylaterHomeMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<SpendingAdapter> adapterLoanListProvider,
      Provider<TenorAdapter> adapterTenorListProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.adapterLoanListProvider = adapterLoanListProvider;
    this.adapterTenorListProvider = adapterTenorListProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
  }

  /**
   * Same as calling the constructor; arguments are positional and must match its order.
   */
  public static MembersInjector<PaylaterHomeFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SpendingAdapter> adapterLoanListProvider,
      Provider<TenorAdapter> adapterTenorListProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
    return new PaylaterHomeMembersInjector(activityholderlistenerProvider, cacheProvider, adapterLoanListProvider, adapterTenorListProvider, dlgSheetInfoWithTitleProvider);
  }

  @Override
  public void injectMembers(PaylaterHomeFragment instance) {
    // Base-class members are set before the fragment's own, in the same order each time this runs.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectAdapterLoanList(instance, adapterLoanListProvider.get());
    injectAdapterTenorList(instance, adapterTenorListProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
  }

  /**
   * Writes straight to the fragment field, so that field must be reachable from this package; the
   * setter can also be called alone, outside injectMembers.
   */
  public static void injectAdapterLoanList(PaylaterHomeFragment instance,
      SpendingAdapter adapterLoanList) {
    instance.adapterLoanList = adapterLoanList;
  }

  public static void injectAdapterTenorList(PaylaterHomeFragment instance,
      TenorAdapter adapterTenorList) {
    instance.adapterTenorList = adapterTenorList;
  }

  public static void injectDlgSheetInfoWithTitle(PaylaterHomeFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }
}
