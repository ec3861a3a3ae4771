/*
 * Fills three fields of a PeriodSelectView (a wait dialog, a sheet info dialog and a JSON
 * converter) from providers held since construction. injectMembers asks each provider for one
 * value per call and hands it to the matching static setter, which writes straight into the view's
 * field. The setters can also be called on their own. create is a static factory that is
 * equivalent to the constructor.
 */
package app.ui.periodselect;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.di.data.model.JsonConverter;

public final class BillerMonthListMembersInjector implements MembersInjector<PeriodSelectView> {

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  public BillerMonthListMembersInjector(Provider<WaitDialog> dlgWaitProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  public static MembersInjector<PeriodSelectView> create(Provider<WaitDialog> dlgWaitProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new BillerMonthListMembersInjector(dlgWaitProvider, dlgSheetInfoProvider, dataConvertProvider);
  }

  @Override
  public void injectMembers(PeriodSelectView instance) {
    // Each provider's get runs once per injection, in this order. Whether two views receive the
    // same instance depends on the providers.
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. No null check is
   * made, so a null value is stored as given.
   */
  public static void injectDlgWait(PeriodSelectView instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectDlgSheetInfo(PeriodSelectView instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDataConvert(PeriodSelectView instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }
}
