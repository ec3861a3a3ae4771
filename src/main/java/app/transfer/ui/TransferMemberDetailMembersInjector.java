/*
 * Writes four dependencies into a PaymentTransferMemberDetailFragment. The base class's activity
 * holder listener and cache go in through the base injector's static helpers, then the fragment's
 * own adapter and sheet dialog go in through this class's static setters. Each injection takes one
 * value from every provider.
 */
package app.transfer.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.payment.transfer.history.AmountAdapter;
import app.di.core.cache.AuthCache;

public final class TransferMemberDetailMembersInjector implements MembersInjector {
  private final Provider<AmountAdapter> adapterProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoProvider;

  /**
   * Providers arrive in the order injectMembers consumes them, which is also the order create
   * takes them.
   */
  public TransferMemberDetailMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<AmountAdapter> adapterProvider, Provider<DialogSheetInfo> dlgSheetInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.adapterProvider = adapterProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
  }

  public static MembersInjector<PaymentTransferMemberDetailFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AmountAdapter> adapterProvider, Provider<DialogSheetInfo> dlgSheetInfoProvider) {
    return new TransferMemberDetailMembersInjector(activityholderlistenerProvider, cacheProvider, adapterProvider, dlgSheetInfoProvider);
  }

  public static void setAdapter(PaymentTransferMemberDetailFragment instance,
      AmountAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Interface bridge; any object that is not a PaymentTransferMemberDetailFragment fails the cast
   * with ClassCastException.
   */
  @Override
  public void injectMembers(Object o) {
    injectMembers((PaymentTransferMemberDetailFragment) o);
  }

  public static void setDlgSheetInfo(PaymentTransferMemberDetailFragment instance,
      DialogSheetInfo dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  /**
   * Base-class fields go first, and each get runs once per call, so whether the adapter is new on
   * each injection depends on its binding's scope.
   */
  public void injectMembers(PaymentTransferMemberDetailFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    setAdapter(instance, adapterProvider.get());
    setDlgSheetInfo(instance, dlgSheetInfoProvider.get());
  }
}
