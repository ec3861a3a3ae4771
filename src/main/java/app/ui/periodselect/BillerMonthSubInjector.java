/*
 * Injects one BillerMonthListDialog into a PeriodDropdownView's dlgSheetBpjsDuration field.
 * injectMembers draws one dialog from the provider on each call and passes it to the static
 * setter, which writes the field directly.
 */
package app.ui.periodselect;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.dialog.BillerMonthListDialog;

public final class BillerMonthSubInjector implements MembersInjector<PeriodDropdownView> {

  private final Provider<BillerMonthListDialog> dlgSheetBpjsDurationProvider;

  public BillerMonthSubInjector(Provider<BillerMonthListDialog> dlgSheetBpjsDurationProvider) {
    this.dlgSheetBpjsDurationProvider = dlgSheetBpjsDurationProvider;
  }

  public static MembersInjector<PeriodDropdownView> create(
      Provider<BillerMonthListDialog> dlgSheetBpjsDurationProvider) {
    return new BillerMonthSubInjector(dlgSheetBpjsDurationProvider);
  }

  @Override
  public void injectMembers(PeriodDropdownView instance) {
    // Injecting the same view again overwrites the earlier dialog with whatever the provider
    // returns this time.
    injectDlgSheetBpjsDuration(instance, dlgSheetBpjsDurationProvider.get());
  }

  public static void injectDlgSheetBpjsDuration(PeriodDropdownView instance,
      BillerMonthListDialog dlgSheetBpjsDuration) {
    instance.dlgSheetBpjsDuration = dlgSheetBpjsDuration;
  }
}
