/*
 * Assigns the injectable fields of CashoutCcwReservationFragment from eight providers stored by
 * the constructor: injectMembers sets the two base-class fields through
 * BaseActivityMembersInjector, then the six that the fragment declares through the static setters
 * here. create only forwards to the constructor, so both take the providers in one fixed order.
 */
package app.cashout.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.notification.WithdrawStatusHolder;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.StatusDialog;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

public final class WithdrawDialogInjector implements MembersInjector<CashoutCcwReservationFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    /**
     * Feeds the base-class cache; cacheAuthProvider, last in the parameter list, has the same
     * AuthCache type and feeds the fragment's cacheAuth.
     */
    private final Provider<AuthCache> cacheProvider;

    private final Provider<DateTimeHelper> dateTimeProvider;

    private final Provider<WithdrawStatusHolder> withdrawNotificationProvider;

    /**
     * Supplies a StatusDialog for dlgInfoFullscreen, a different type from the DialogSheetInfo
     * that dlgInfoProvider gives dlgInfo.
     */
    private final Provider<StatusDialog> dlgInfoFullscreenProvider;

    private final Provider<HtmlConverter> spannableHelperProvider;

    private final Provider<DialogSheetInfo> dlgInfoProvider;

    private final Provider<AuthCache> cacheAuthProvider;

    /**
     * The AuthCache pair is the only pair of parameters that share a type, so swapping them
     * compiles and wires each field from the other provider.
     */
    public WithdrawDialogInjector(Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<DateTimeHelper> dateTimeProvider,
            Provider<WithdrawStatusHolder> withdrawNotificationProvider,
            Provider<StatusDialog> dlgInfoFullscreenProvider,
            Provider<HtmlConverter> spannableHelperProvider,
            Provider<DialogSheetInfo> dlgInfoProvider, Provider<AuthCache> cacheAuthProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dateTimeProvider = dateTimeProvider;
        this.withdrawNotificationProvider = withdrawNotificationProvider;
        this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
        this.spannableHelperProvider = spannableHelperProvider;
        this.dlgInfoProvider = dlgInfoProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    public static MembersInjector<CashoutCcwReservationFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<DateTimeHelper> dateTimeProvider,
            Provider<WithdrawStatusHolder> withdrawNotificationProvider,
            Provider<StatusDialog> dlgInfoFullscreenProvider,
            Provider<HtmlConverter> spannableHelperProvider,
            Provider<DialogSheetInfo> dlgInfoProvider, Provider<AuthCache> cacheAuthProvider) {
        return new WithdrawDialogInjector(activityholderlistenerProvider, cacheProvider, dateTimeProvider, withdrawNotificationProvider, dlgInfoFullscreenProvider, spannableHelperProvider, dlgInfoProvider, cacheAuthProvider);
    }

    /**
     * Each provider's get() runs once per call, in the order below; injecting an instance again
     * reassigns all eight fields with whatever the providers return at that time.
     */
    @Override
    public void injectMembers(CashoutCcwReservationFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectDateTime(instance, dateTimeProvider.get());
        injectWithdrawNotification(instance, withdrawNotificationProvider.get());
        injectDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
        injectSpannableHelper(instance, spannableHelperProvider.get());
        injectDlgInfo(instance, dlgInfoProvider.get());
        // Set from its own provider, apart from the base-class cache set at the start; whether
        // both end up holding the same object depends on how the two providers are bound.
        injectCacheAuth(instance, cacheAuthProvider.get());
    }

    /**
     * Static and writing the field directly, which compiles because the fragment is in this
     * package, so the field only needs to be non-private; other code can set this one dependency
     * without an injector instance.
     */
    public static void injectDateTime(CashoutCcwReservationFragment instance,
            DateTimeHelper dateTime) {
        instance.dateTime = dateTime;
    }

    public static void injectWithdrawNotification(CashoutCcwReservationFragment instance,
            WithdrawStatusHolder withdrawNotification) {
        instance.withdrawNotification = withdrawNotification;
    }

    public static void injectDlgInfoFullscreen(CashoutCcwReservationFragment instance,
            StatusDialog dlgInfoFullscreen) {
        instance.dlgInfoFullscreen = dlgInfoFullscreen;
    }

    public static void injectSpannableHelper(CashoutCcwReservationFragment instance,
            HtmlConverter spannableHelper) {
        instance.spannableHelper = spannableHelper;
    }

    public static void injectDlgInfo(CashoutCcwReservationFragment instance, DialogSheetInfo dlgInfo) {
        instance.dlgInfo = dlgInfo;
    }

    public static void injectCacheAuth(CashoutCcwReservationFragment instance,
            AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }
}
