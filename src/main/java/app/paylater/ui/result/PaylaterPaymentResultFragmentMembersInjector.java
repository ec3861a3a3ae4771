/*
 * Fills a result fragment's injected fields from five providers, including two fields it inherits.
 * injectMembers takes one value from each provider per call. It sets the inherited holder listener
 * and cache through BaseActivityMembersInjector, then sets the fragment's own dialog, HTML
 * converter and auth cache through the static setters here.
 */
package app.paylater.ui.result;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.StatusDialog;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

public final class PaylaterPaymentResultFragmentMembersInjector implements MembersInjector<PaylaterPaymentResultFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<StatusDialog> dlgInfoFullscreenProvider;

    private final Provider<HtmlConverter> spannableHelperProvider;

    /**
     * Separate from cacheProvider. This one feeds the fragment's own cacheAuth field, while
     * cacheProvider feeds the inherited cache set through BaseActivityMembersInjector.
     */
    private final Provider<AuthCache> cacheAuthProvider;

    public PaylaterPaymentResultFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<StatusDialog> dlgInfoFullscreenProvider, Provider<HtmlConverter> spannableHelperProvider, Provider<AuthCache> cacheAuthProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
        this.spannableHelperProvider = spannableHelperProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    /**
     * Returns a new injector on every call, holding the given providers rather than any shared
     * instance.
     */
    public static MembersInjector<PaylaterPaymentResultFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<StatusDialog> dlgInfoFullscreenProvider, Provider<HtmlConverter> spannableHelperProvider, Provider<AuthCache> cacheAuthProvider) {
        return new PaylaterPaymentResultFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgInfoFullscreenProvider, spannableHelperProvider, cacheAuthProvider);
    }

    /**
     * The static setters write the fragment's fields directly, so those fields must be visible
     * within this package. They can be called without an injector instance.
     */
    public static void setCacheAuth(PaylaterPaymentResultFragment instance, AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }

    public static void setDlgInfoFullscreen(PaylaterPaymentResultFragment instance, StatusDialog dlgInfoFullscreen) {
        instance.dlgInfoFullscreen = dlgInfoFullscreen;
    }

    public static void setSpannableHelper(PaylaterPaymentResultFragment instance, HtmlConverter spannableHelper) {
        instance.spannableHelper = spannableHelper;
    }

    @Override
    public void injectMembers(PaylaterPaymentResultFragment instance) {
        // Inherited fields are set first, then the fragment's own. Each provider's get runs
        // exactly once per injectMembers call.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        setDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
        setSpannableHelper(instance, spannableHelperProvider.get());
        setCacheAuth(instance, cacheAuthProvider.get());
    }
}
