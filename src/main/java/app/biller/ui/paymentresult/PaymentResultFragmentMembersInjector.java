package app.biller.ui.paymentresult;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

/**
 * Sets BillerPaymentResultFragment's injected fields, including those declared on its base class,
 * from the supplied providers.
 */
public final class PaymentResultFragmentMembersInjector implements MembersInjector<BillerPaymentResultFragment> {
    /**
     * Two separate AuthCache providers: this one fills cacheAuth, and cacheProvider fills the
     * base-class cache field. They may yield different instances.
     */
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<WaitDialog> dlgWaitProvider;
    private final Provider<HtmlConverter> spannableHelperProvider;

    /**
     * provider2 and provider5 are both AuthCache, so swapping them still compiles but fills the
     * wrong fields. Keep this order in step with create().
     */
    public PaymentResultFragmentMembersInjector(Provider<HolderProvider> provider, Provider<AuthCache> provider2, Provider<HtmlConverter> provider3, Provider<WaitDialog> provider4, Provider<AuthCache> provider5, Provider<DefaultAnalyticsPublisher> provider6) {
        this.activityholderlistenerProvider = provider;
        this.cacheProvider = provider2;
        this.spannableHelperProvider = provider3;
        this.dlgWaitProvider = provider4;
        this.cacheAuthProvider = provider5;
        this.apLogAnalyticProvider = provider6;
    }

    public static MembersInjector<BillerPaymentResultFragment> create(Provider<HolderProvider> provider, Provider<AuthCache> provider2, Provider<HtmlConverter> provider3, Provider<WaitDialog> provider4, Provider<AuthCache> provider5, Provider<DefaultAnalyticsPublisher> provider6) {
        return new PaymentResultFragmentMembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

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
        // Base-class fields are set first, then this fragment's own fields. Each get() is called
        // once per injection.
        BaseActivityMembersInjector.injectActivityHolderListener(billerPaymentResultFragment, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(billerPaymentResultFragment, this.cacheProvider.get());
        injectSpannableHelper(billerPaymentResultFragment, this.spannableHelperProvider.get());
        injectDlgWait(billerPaymentResultFragment, this.dlgWaitProvider.get());
        injectCacheAuth(billerPaymentResultFragment, this.cacheAuthProvider.get());
        injectApLogAnalytic(billerPaymentResultFragment, this.apLogAnalyticProvider.get());
    }
}
