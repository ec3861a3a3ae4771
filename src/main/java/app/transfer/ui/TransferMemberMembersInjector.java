/*
 * Fills a TransferMemberMainFragment's injected fields from six providers. injectMembers first
 * sets the two fields handled by BaseActivityMembersInjector, then the fragment's four own fields
 * through the static inject methods here. Each provider is queried exactly once per injectMembers
 * call. The static methods write the fields directly, so those fields must stay visible from this
 * package.
 */
package app.transfer.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.OptionListDialog;
import app.ui.components.HolderProvider;
import app.payment.transfer.history.TransferMemberHistoryAdapter;
import app.di.core.cache.AuthCache;

public final class TransferMemberMembersInjector implements MembersInjector<TransferMemberMainFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * Kept apart from dlgSheetInfoProvider although both supply DialogSheetInfo. Whether the two
   * fields end up with one object or two depends on the bindings behind them.
   */
  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<TransferMemberHistoryAdapter> historyAdapterProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoProvider;

  private final Provider<OptionListDialog> dlgOptionsProvider;

  public TransferMemberMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<TransferMemberHistoryAdapter> historyAdapterProvider,
      Provider<DialogSheetInfo> dlgSheetInfoProvider,
      Provider<OptionListDialog> dlgOptionsProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.historyAdapterProvider = historyAdapterProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgOptionsProvider = dlgOptionsProvider;
  }

  public static MembersInjector<TransferMemberMainFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<TransferMemberHistoryAdapter> historyAdapterProvider,
      Provider<DialogSheetInfo> dlgSheetInfoProvider,
      Provider<OptionListDialog> dlgOptionsProvider) {
    // Returns a new injector on each call; nothing is cached.
    return new TransferMemberMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoWithTitleProvider, historyAdapterProvider, dlgSheetInfoProvider, dlgOptionsProvider);
  }

  @Override
  public void injectMembers(TransferMemberMainFragment instance) {
    // The base-class fields are set before the fragment's own fields. Each get may yield a fresh
    // object if its binding is unscoped.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectHistoryAdapter(instance, historyAdapterProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgOptions(instance, dlgOptionsProvider.get());
  }

  public static void injectDlgSheetInfoWithTitle(TransferMemberMainFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    // Plain field write with no null check, so a null from the provider is stored as is; the other
    // inject methods behave the same way.
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void injectHistoryAdapter(TransferMemberMainFragment instance,
      TransferMemberHistoryAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  public static void injectDlgSheetInfo(TransferMemberMainFragment instance,
      DialogSheetInfo dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDlgOptions(TransferMemberMainFragment instance,
      OptionListDialog dlgOptions) {
    instance.dlgOptions = dlgOptions;
  }
}
