/*
 * Fills a RecurringBillEditorFragment's injected fields from ten providers. create and the
 * constructor store the providers. injectMembers first passes the holder listener and the auth
 * cache to BaseActivityMembersInjector, which sets those inherited members. It then reads one
 * value from each of the other eight providers and writes it through a static setter. Each setter
 * writes a single field directly and can be used alone to set that field.
 */
package ui.recurringbill;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.common.DateTimeHelper;
import app.di.data.model.JsonConverter;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;
import app.reminder.datepicker.ReminderDatePicker;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.ui.recurringbiller.LabelValueAdapter;

public final class RecurringBillEditorMembersInjector implements MembersInjector<RecurringBillEditorFragment> {
  /**
   * Only this provider and cacheProvider feed BaseActivityMembersInjector, and neither has a
   * setter in this class.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<ReminderDatePicker> dlgCalendarProvider;

  private final Provider<StatusDialog> dlgProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<DateTimeHelper> dateConverterProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  /**
   * Feeds recurrringAdapter through setRecurringAdapter, whose name is spelled differently from
   * the field.
   */
  private final Provider<LabelValueAdapter> recurrringAdapterProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  /**
   * All ten provider types differ, so passing the arguments in the wrong order fails to compile
   * instead of wiring the wrong object.
   */
  public RecurringBillEditorMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<ReminderDatePicker> dlgCalendarProvider,
      Provider<StatusDialog> dlgProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<DateTimeHelper> dateConverterProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<LabelValueAdapter> recurrringAdapterProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgCalendarProvider = dlgCalendarProvider;
    this.dlgProvider = dlgProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.dateConverterProvider = dateConverterProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.recurrringAdapterProvider = recurrringAdapterProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<RecurringBillEditorFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<ReminderDatePicker> dlgCalendarProvider,
      Provider<StatusDialog> dlgProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<DateTimeHelper> dateConverterProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<LabelValueAdapter> recurrringAdapterProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    // The argument order mirrors the constructor one for one.
    return new RecurringBillEditorMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dlgCalendarProvider, dlgProvider, dataConvertProvider, dateConverterProvider, dlgSheetInfoWithTitleProvider, recurrringAdapterProvider, apLogAnalyticProvider);
  }

  /**
   * Each static setter assigns an already built value without checks, so a null passed by a caller
   * is stored in the field as is.
   */
  public static void setDlg(RecurringBillEditorFragment instance, StatusDialog dlg) {
    instance.dlg = dlg;
  }

  public static void setRecurringAdapter(RecurringBillEditorFragment instance,
      LabelValueAdapter recurrringAdapter) {
    instance.recurrringAdapter = recurrringAdapter;
  }

  public static void setDataConvert(RecurringBillEditorFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void setDateConverter(RecurringBillEditorFragment instance,
      DateTimeHelper dateConverter) {
    instance.dateConverter = dateConverter;
  }

  public static void setDlgCalendar(RecurringBillEditorFragment instance,
      ReminderDatePicker dlgCalendar) {
    instance.dlgCalendar = dlgCalendar;
  }

  public static void setDlgSheetInfoWithTitle(RecurringBillEditorFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void setDlgWait(RecurringBillEditorFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void setApLogAnalytic(RecurringBillEditorFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }

  /**
   * Each provider's get is called exactly once per call, ten calls in all, with the base members
   * first.
   */
  @Override
  public void injectMembers(RecurringBillEditorFragment instance) {

    // The inherited members are set before any of this fragment's own fields.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());

    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        // The remaining eight setters do not depend on each other, so their order only decides
        // when each provider is asked.
        setDlgWait(instance, dlgWaitProvider.get());
        setDlgCalendar(instance, dlgCalendarProvider.get());
        setDlg(instance, dlgProvider.get());
        setDataConvert(instance, dataConvertProvider.get());
        setDateConverter(instance, dateConverterProvider.get());
        setDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
        setRecurringAdapter(instance, recurrringAdapterProvider.get());
        setApLogAnalytic(instance, apLogAnalyticProvider.get());
  }
}
