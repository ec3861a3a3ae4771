/*
 * Fills the injected fields of a WebContentFragment from three providers. injectMembers asks each
 * provider once per call, in a fixed order. The holder listener and the cache go through
 * BaseActivityMembersInjector's shared setters, and the HTML converter is assigned here by
 * injectSpannableHelper. create is a static factory that only forwards to the constructor.
 */
package app.mitalor.ui.voucherdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

public final class InformationMembersInjector implements MembersInjector<WebContentFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<HtmlConverter> spannableHelperProvider;

    public InformationMembersInjector(
            Provider<HolderProvider> activityholderlistenerProvider
            , Provider<AuthCache> cacheProvider
            , Provider<HtmlConverter> spannableHelperProvider)
    {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.spannableHelperProvider = spannableHelperProvider;
    }

    public void injectMembers(WebContentFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
        injectSpannableHelper(instance, this.spannableHelperProvider.get());
    }

    public static MembersInjector<WebContentFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider
            , Provider<AuthCache> cacheProvider
            , Provider<HtmlConverter> spannableHelperProvider) {
        return new InformationMembersInjector(
                activityholderlistenerProvider
                , cacheProvider
                , spannableHelperProvider
        );
    }

    /**
     * Writes the field directly, so spannableHelper on WebContentFragment must stay visible to
     * this package. Being static, it can also be called on its own with a converter obtained some
     * other way.
     */
    public static void injectSpannableHelper(WebContentFragment instance, HtmlConverter spannableHelper) {
        instance.spannableHelper = spannableHelper;
    }
}
