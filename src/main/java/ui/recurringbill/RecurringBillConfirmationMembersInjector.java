/*
 * Fills the injected fields of a RecurringBillConfirmationFragment from eight providers. create or
 * the constructor captures the providers. injectMembers then reads each provider once and writes
 * the results. The activity holder listener and the auth cache go through
 * BaseActivityMembersInjector; the other six go through static setters that assign the fragment's
 * fields directly. Because the setters write those fields directly, the fields must be accessible
 * from this package.
 */
package ui.recurringbill;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.reminder.datepicker.ReminderDatePicker;
import app.ui.recurringbiller.LabelValueAdapter;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.analytics.DefaultAnalyticsPublisher;

public final class RecurringBillConfirmationMembersInjector implements MembersInjector<RecurringBillConfirmationFragment> {
    /**
     * This provider feeds the listener that BaseActivityMembersInjector installs; no setter in
     * this class assigns it.
     */
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<WaitDialog> dlgWaitProvider;

    private final Provider<ReminderDatePicker> dlgCalendarProvider;

    private final Provider<StatusDialog> dlgProvider;

    private final Provider<JsonConverter> dataConvertProvider;

    private final Provider<LabelValueAdapter> recurrringAdapterProvider;

    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

    /**
     * The providers are only stored here; none is read until injectMembers runs.
     */
    public RecurringBillConfirmationMembersInjector(
            Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
            Provider<WaitDialog> dlgWaitProvider,
            Provider<ReminderDatePicker> dlgCalendarProvider, Provider<StatusDialog> dlgProvider,
            Provider<JsonConverter> dataConvertProvider,
            Provider<LabelValueAdapter> recurrringAdapterProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.dlgCalendarProvider = dlgCalendarProvider;
        this.dlgProvider = dlgProvider;
        this.dataConvertProvider = dataConvertProvider;
        this.recurrringAdapterProvider = recurrringAdapterProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
    }

    public static MembersInjector<RecurringBillConfirmationFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
            Provider<WaitDialog> dlgWaitProvider,
            Provider<ReminderDatePicker> dlgCalendarProvider, Provider<StatusDialog> dlgProvider,
            Provider<JsonConverter> dataConvertProvider,
            Provider<LabelValueAdapter> recurrringAdapterProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        // The result is returned as the MembersInjector interface, so callers see only
        // injectMembers and cannot reach the stored providers.
        return new RecurringBillConfirmationMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dlgCalendarProvider, dlgProvider, dataConvertProvider, recurrringAdapterProvider, apLogAnalyticProvider);
    }

    public static void setDlg(RecurringBillConfirmationFragment instance, StatusDialog dlg) {
        instance.dlg = dlg;
    }

    public static void setRecurrringAdapter(RecurringBillConfirmationFragment instance,
            LabelValueAdapter recurrringAdapter) {
        instance.recurrringAdapter = recurrringAdapter;
    }

    public static void setDataConvert(RecurringBillConfirmationFragment instance,
            JsonConverter dataConvert) {
        instance.dataConvert = dataConvert;
    }

    public static void setDlgCalendar(RecurringBillConfirmationFragment instance,
            ReminderDatePicker dlgCalendar) {
        instance.dlgCalendar = dlgCalendar;
    }

    public static void setDlgWait(RecurringBillConfirmationFragment instance, WaitDialog dlgWait) {
        instance.dlgWait = dlgWait;
    }

    public static void setApLogAnalytic(RecurringBillConfirmationFragment instance,
            DefaultAnalyticsPublisher apLogAnalytic) {
        instance.apLogAnalytic = apLogAnalytic;
    }

    @Override
    public void injectMembers(RecurringBillConfirmationFragment instance) {
        // Base class members first, then this fragment's own fields.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        // Each provider's get is called once per injectMembers call. Injecting again may therefore
        // hand the fragment new dialogs or adapters, depending on the providers' scopes.
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        // The six own-field setters are independent assignments. Reordering them changes only the
        // point at which each provider is asked for its value.
        setDlgWait(instance, dlgWaitProvider.get());
        setDlgCalendar(instance, dlgCalendarProvider.get());
        setDlg(instance, dlgProvider.get());
        setDataConvert(instance, dataConvertProvider.get());
        setRecurrringAdapter(instance, recurrringAdapterProvider.get());
        // The analytics publisher is set last. If any earlier provider throws, the fragment is
        // left partly injected, with this field and any not yet reached still unset.
        setApLogAnalytic(instance, apLogAnalyticProvider.get());
    }
}
