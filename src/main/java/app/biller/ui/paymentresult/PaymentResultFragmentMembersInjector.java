/*
 * Fills the injectable fields of BillerPaymentResultFragment from six providers. injectMembers
 * pulls one value from each provider and writes it through a static setter. It uses
 * BaseActivityMembersInjector for the two fields the fragment inherits and this class's own
 * setters for the rest. The static setters can also be called directly to set a single field.
 */
package app.biller.ui.paymentresult;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

public final class PaymentResultFragmentMembersInjector implements MembersInjector<BillerPaymentResultFragment> {
    private final Provider<AuthCache> cacheAuthProvider;
    /**
     * Feeds the inherited cache field through BaseActivityMembersInjector.injectCache, while
     * cacheAuthProvider feeds the fragment's own cacheAuth field.
     */
    private final Provider<AuthCache> cacheProvider;
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<WaitDialog> dlgWaitProvider;
    private final Provider<HtmlConverter> spannableHelperProvider;

    /**
     * cacheProvider and cacheAuthProvider are both AuthCache, so swapping them still compiles but fills the
     * wrong fields. Keep this order in step with create().
     */
    public PaymentResultFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<HtmlConverter> spannableHelperProvider, Provider<WaitDialog> dlgWaitProvider, Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.spannableHelperProvider = spannableHelperProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
    }

    public static MembersInjector<BillerPaymentResultFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<HtmlConverter> spannableHelperProvider, Provider<WaitDialog> dlgWaitProvider, Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        return new PaymentResultFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, spannableHelperProvider, dlgWaitProvider, cacheAuthProvider, apLogAnalyticProvider);
    }

    /**
     * Assigns straight to the field with no check, so whatever a provider returns, null included,
     * reaches the fragment as is.
     */
    public static void injectCacheAuth(BillerPaymentResultFragment billerPaymentResultFragment, AuthCache authCache) {
        billerPaymentResultFragment.cacheAuth = authCache;
    }

    public static void injectSpannableHelper(BillerPaymentResultFragment billerPaymentResultFragment, HtmlConverter htmlConverter) {
        billerPaymentResultFragment.spannableHelper = htmlConverter;
    }

    public static void injectDlgWait(BillerPaymentResultFragment billerPaymentResultFragment, WaitDialog waitDialog) {
        billerPaymentResultFragment.dlgWait = waitDialog;
    }

    public static void injectApLogAnalytic(BillerPaymentResultFragment billerPaymentResultFragment, DefaultAnalyticsPublisher defaultAnalyticsPublisher) {
        billerPaymentResultFragment.apLogAnalytic = defaultAnalyticsPublisher;
    }

    @Override
    public void injectMembers(BillerPaymentResultFragment billerPaymentResultFragment) {
        // Inherited fields are set first, then the fragment's own. Each get() runs on every
        // injection, so whether instances are shared depends on how each provider is bound.
        BaseActivityMembersInjector.injectActivityHolderListener(billerPaymentResultFragment, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(billerPaymentResultFragment, this.cacheProvider.get());
        injectSpannableHelper(billerPaymentResultFragment, this.spannableHelperProvider.get());
        injectDlgWait(billerPaymentResultFragment, this.dlgWaitProvider.get());
        injectCacheAuth(billerPaymentResultFragment, this.cacheAuthProvider.get());
        injectApLogAnalytic(billerPaymentResultFragment, this.apLogAnalyticProvider.get());
    }
}
