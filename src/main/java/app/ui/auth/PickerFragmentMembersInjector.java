/*
 * Fills the nine dependency fields of a RegisterFormFragment from nine providers. create and the
 * constructor only store the providers. injectMembers then reads each provider once and writes the
 * results into the fragment: inherited fields first through BaseActivityMembersInjector, then the
 * fragment's own fields through the static setters. Each setter writes its field directly, so
 * every target field must be non-private and reachable from this package.
 */
package app.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.dialog.DatePickerFactory;
import app.ui.components.HolderProvider;
import app.ui.dialog.ConfirmBottomSheet;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.InfoDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;

public final class PickerFragmentMembersInjector implements MembersInjector<RegisterFormFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<InfoDialog> dlgInfoProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  /**
   * Kept apart from dlgSheetInfoProvider: the two feed different fields with different dialog
   * types.
   */
  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<ConfirmBottomSheet> dlgSheetConfirmationProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<DatePickerFactory> datePickerDialogFactoryProvider;

  /**
   * create forwards its arguments in this same order; all nine types differ, so a wrong order
   * fails to compile instead of mixing up fields.
   */
  public PickerFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<InfoDialog> dlgInfoProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<ConfirmBottomSheet> dlgSheetConfirmationProvider,
      Provider<DateTimeHelper> dateTimeProvider,
      Provider<DatePickerFactory> datePickerDialogFactoryProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgInfoProvider = dlgInfoProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.dlgSheetConfirmationProvider = dlgSheetConfirmationProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
  }

  public static MembersInjector<RegisterFormFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<InfoDialog> dlgInfoProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<ConfirmBottomSheet> dlgSheetConfirmationProvider,
      Provider<DateTimeHelper> dateTimeProvider,
      Provider<DatePickerFactory> datePickerDialogFactoryProvider) {
    return new PickerFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dlgInfoProvider, dlgSheetInfoProvider, dlgSheetInfoWithTitleProvider, dlgSheetConfirmationProvider, dateTimeProvider, datePickerDialogFactoryProvider);
  }

  /**
   * Every call asks each of the nine providers once. Calling it again on the same fragment asks
   * them all again and replaces every field. A provider that throws leaves the fields set before
   * it in place and the rest untouched.
   */
  @Override
  public void injectMembers(RegisterFormFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDlgInfo(instance, dlgInfoProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectDlgSheetConfirmation(instance, dlgSheetConfirmationProvider.get());
    injectDateTime(instance, dateTimeProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
  }

  /**
   * Like the other static setters, this writes one field and nothing else, so a single dependency
   * can be set without building the whole injector.
   */
  public static void injectDlgWait(RegisterFormFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectDlgInfo(RegisterFormFragment instance, InfoDialog dlgInfo) {
    instance.dlgInfo = dlgInfo;
  }

  public static void injectDlgSheetInfo(RegisterFormFragment instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDlgSheetInfoWithTitle(RegisterFormFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void injectDlgSheetConfirmation(RegisterFormFragment instance,
      ConfirmBottomSheet dlgSheetConfirmation) {
    instance.dlgSheetConfirmation = dlgSheetConfirmation;
  }

  public static void injectDateTime(RegisterFormFragment instance, DateTimeHelper dateTime) {
    instance.dateTime = dateTime;
  }

  public static void injectDatePickerDialogFactory(RegisterFormFragment instance,
      DatePickerFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }
}
