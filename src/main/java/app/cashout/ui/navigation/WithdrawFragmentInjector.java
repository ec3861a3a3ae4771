/*
 * Assigns the injectable fields of CashoutWithdrawReservationFragment from eight providers kept
 * since construction. injectMembers first sets the two base-class fields through
 * BaseActivityMembersInjector, then the six that the fragment declares through the static setters
 * below. create does nothing but forward to the constructor, so both expect the providers in the
 * same fixed order.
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

public final class WithdrawFragmentInjector implements MembersInjector<CashoutWithdrawReservationFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    /**
     * Feeds the base-class cache field; cacheAuthProvider, the last parameter, has the same
     * AuthCache type but feeds the fragment's own cacheAuth.
     */
    private final Provider<AuthCache> cacheProvider;

    private final Provider<DateTimeHelper> dateTimeProvider;

    private final Provider<WithdrawStatusHolder> withdrawNotificationProvider;

    /**
     * Yields a StatusDialog for dlgInfoFullscreen, which is not the DialogSheetInfo type that
     * dlgInfoProvider yields for dlgInfo.
     */
    private final Provider<StatusDialog> dlgInfoFullscreenProvider;

    private final Provider<HtmlConverter> spannableHelperProvider;

    private final Provider<DialogSheetInfo> dlgInfoProvider;

    private final Provider<AuthCache> cacheAuthProvider;

    /**
     * Apart from the two AuthCache providers, no two parameters share a type, so only swapping
     * that pair would compile unnoticed, with each field then filled from the other provider.
     */
    public WithdrawFragmentInjector(Provider<HolderProvider> activityholderlistenerProvider,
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

    public static MembersInjector<CashoutWithdrawReservationFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<DateTimeHelper> dateTimeProvider,
            Provider<WithdrawStatusHolder> withdrawNotificationProvider,
            Provider<StatusDialog> dlgInfoFullscreenProvider,
            Provider<HtmlConverter> spannableHelperProvider,
            Provider<DialogSheetInfo> dlgInfoProvider, Provider<AuthCache> cacheAuthProvider) {
        return new WithdrawFragmentInjector(activityholderlistenerProvider, cacheProvider, dateTimeProvider, withdrawNotificationProvider, dlgInfoFullscreenProvider, spannableHelperProvider, dlgInfoProvider, cacheAuthProvider);
    }

    /**
     * One get() per provider per call, in the order shown; a repeated injection of the same
     * instance overwrites all eight fields with what the providers return at that moment.
     */
    @Override
    public void injectMembers(CashoutWithdrawReservationFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectDateTime(instance, dateTimeProvider.get());
        injectWithdrawNotification(instance, withdrawNotificationProvider.get());
        injectDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
        injectSpannableHelper(instance, spannableHelperProvider.get());
        injectDlgInfo(instance, dlgInfoProvider.get());
        // Filled from a provider of its own, independent of the base-class cache assigned first;
        // whether the two fields share an object depends on how both providers are bound.
        injectCacheAuth(instance, cacheAuthProvider.get());
    }

    /**
     * The fragment is in this package, so the direct write needs the field to be non-private only;
     * being static, the setter lets code fill this single dependency without an injector instance.
     */
    public static void injectDateTime(CashoutWithdrawReservationFragment instance,
            DateTimeHelper dateTime) {
        instance.dateTime = dateTime;
    }

    public static void injectWithdrawNotification(CashoutWithdrawReservationFragment instance,
            WithdrawStatusHolder withdrawNotification) {
        instance.withdrawNotification = withdrawNotification;
    }

    public static void injectDlgInfoFullscreen(CashoutWithdrawReservationFragment instance,
            StatusDialog dlgInfoFullscreen) {
        instance.dlgInfoFullscreen = dlgInfoFullscreen;
    }

    public static void injectSpannableHelper(CashoutWithdrawReservationFragment instance,
            HtmlConverter spannableHelper) {
        instance.spannableHelper = spannableHelper;
    }

    public static void injectDlgInfo(CashoutWithdrawReservationFragment instance,
            DialogSheetInfo dlgInfo) {
        instance.dlgInfo = dlgInfo;
    }

    public static void injectCacheAuth(CashoutWithdrawReservationFragment instance,
            AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }
}
