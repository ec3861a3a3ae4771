/*
 * Fills the injected fields of a RecurringBillsFragment from twelve providers, in three layers.
 * injectMembers reads each provider once. It sets the activity holder listener and auth cache
 * through BaseActivityMembersInjector, then the wait dialog, biller error dialog and analytics
 * publisher through BaseBillerActivityMembersInjector. Last, it sets the seven remaining fields
 * through this class's static setters. create builds the injector from the same twelve providers,
 * in constructor order. The setters assign directly, so one field can be replaced without running
 * full injection.
 */
package ui.recurringbill;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.RecurringMenuDialog;
import app.ui.components.HolderProvider;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import app.ui.recurringbiller.RepaymentAdapter;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.analytics.DefaultAnalyticsPublisher;
import app.reminder.datepicker.ReminderDatePicker;
import app.ui.dialog.DialogBottomSheet;

public final class RecurringBillLandingPageMembersInjector implements MembersInjector<RecurringBillsFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<WaitDialog> dlgWaitProvider;

    private final Provider<BillerErrorDialog> billerErrorDialogProvider;

    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

    /**
     * The nearest and later lists each get their own RepaymentAdapter provider. Whether the two
     * adapters are distinct objects depends on how those providers are bound.
     */
    private final Provider<RepaymentAdapter> adapterBillingNearestProvider;

    private final Provider<RepaymentAdapter> adapterBillingLaterProvider;

    private final Provider<ReminderDatePicker> dlgCalendarProvider;

    private final Provider<JsonConverter> dataConvertProvider;

    private final Provider<RecurringMenuDialog> dlgSheetBillerRecurringProvider;

    private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

    private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

    /**
     * This only stores the providers; no dependency is requested until injectMembers.
     */
    public RecurringBillLandingPageMembersInjector(
            Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
            Provider<WaitDialog> dlgWaitProvider,
            Provider<BillerErrorDialog> billerErrorDialogProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<RepaymentAdapter> adapterBillingNearestProvider,
            Provider<RepaymentAdapter> adapterBillingLaterProvider,
            Provider<ReminderDatePicker> dlgCalendarProvider, Provider<JsonConverter> dataConvertProvider,
            Provider<RecurringMenuDialog> dlgSheetBillerRecurringProvider,
            Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
            Provider<DialogBottomSheet> dialogBottomSheetProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.billerErrorDialogProvider = billerErrorDialogProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.adapterBillingNearestProvider = adapterBillingNearestProvider;
        this.adapterBillingLaterProvider = adapterBillingLaterProvider;
        this.dlgCalendarProvider = dlgCalendarProvider;
        this.dataConvertProvider = dataConvertProvider;
        this.dlgSheetBillerRecurringProvider = dlgSheetBillerRecurringProvider;
        this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
        this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    }

    public static MembersInjector<RecurringBillsFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
            Provider<WaitDialog> dlgWaitProvider,
            Provider<BillerErrorDialog> billerErrorDialogProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<RepaymentAdapter> adapterBillingNearestProvider,
            Provider<RepaymentAdapter> adapterBillingLaterProvider,
            Provider<ReminderDatePicker> dlgCalendarProvider, Provider<JsonConverter> dataConvertProvider,
            Provider<RecurringMenuDialog> dlgSheetBillerRecurringProvider,
            Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
            Provider<DialogBottomSheet> dialogBottomSheetProvider) {
        // The two RepaymentAdapter providers are adjacent and share a type. Swapping them here
        // would still compile, but it would wire the nearest list to the later adapter and the
        // reverse.
        return new RecurringBillLandingPageMembersInjector(activityholderlistenerProvider, cacheProvider,dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, adapterBillingNearestProvider, adapterBillingLaterProvider, dlgCalendarProvider, dataConvertProvider, dlgSheetBillerRecurringProvider, dlgSheetInfoWithTitleProvider, dialogBottomSheetProvider);
    }

    /**
     * The setters are static and need no injector, so a caller can assign one field directly. None
     * of them checks its argument for null.
     */
    public static void setDataConvert(RecurringBillsFragment instance, JsonConverter dataConvert) {
        instance.dataConvert = dataConvert;
    }

    public static void setAdapterBillingNearest(RecurringBillsFragment instance,
            RepaymentAdapter adapterBillingNearest) {
        instance.adapterBillingNearest = adapterBillingNearest;
    }

    public static void setDialogBottomSheet(RecurringBillsFragment instance,
            DialogBottomSheet dialogBottomSheet) {
        instance.dialogBottomSheet = dialogBottomSheet;
    }

    public static void setDlgSheetBillerRecurring(RecurringBillsFragment instance,
            RecurringMenuDialog dlgSheetBillerRecurring) {
        instance.dlgSheetBillerRecurring = dlgSheetBillerRecurring;
    }

    public static void setDlgCalendar(RecurringBillsFragment instance,
            ReminderDatePicker dlgCalendar) {
        instance.dlgCalendar = dlgCalendar;
    }

    public static void setDlgSheetInfoWithTitle(RecurringBillsFragment instance,
            DialogSheetInfo dlgSheetInfoWithTitle) {
        instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
    }

    public static void setAdapterBillingLater(RecurringBillsFragment instance,
            RepaymentAdapter adapterBillingLater) {
        instance.adapterBillingLater = adapterBillingLater;
    }

    /**
     * Each call pulls fresh values from every provider. Injecting the same fragment twice may
     * therefore replace its dialogs and adapters with new objects, depending on provider scopes.
     */
    @Override
    public void injectMembers(RecurringBillsFragment instance) {
        // A null instance fails no later than the first own-field setter below.
        // Base class members first, then this fragment's own fields.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
        BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
        // Here the analytics publisher is set through the biller-level base injector. In the
        // confirmation fragment's injector, a setter in that injector assigns it instead.
        BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
        // The two adapters are set back to back from distinct providers. Each get happens here,
        // after all base-class members are in place.
        setAdapterBillingNearest(instance, adapterBillingNearestProvider.get());
        setAdapterBillingLater(instance, adapterBillingLaterProvider.get());
        setDlgCalendar(instance, dlgCalendarProvider.get());
        // The converter is set after the calendar and the adapters. No setter reads another field,
        // so its position only decides when this provider is asked.
        setDataConvert(instance, dataConvertProvider.get());
        setDlgSheetBillerRecurring(instance, dlgSheetBillerRecurringProvider.get());
        setDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
        // The bottom sheet comes last. If any earlier provider throws, this field and any not yet
        // reached stay unset, and the fragment is only partly injected.
        setDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    }
}
