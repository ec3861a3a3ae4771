/*
 * Builds PurchaseConfirmDialog instances for Dagger. The factory holds providers for a Context and
 * an HtmlConverter, and each get() pulls one value from each provider and passes them to the
 * dialog's constructor through newInstance.
 */
package app.ui.spannable;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.ui.HtmlConverter;

public final class SpannableFactory implements Factory<PurchaseConfirmDialog>  {

    private final Provider<Context> contextProvider;
    private final Provider<HtmlConverter> spannableHelperProvider;

    public SpannableFactory(Provider<Context> contextProvider, Provider<HtmlConverter> spannableHelperProvider) {
        this.contextProvider = contextProvider;
        this.spannableHelperProvider = spannableHelperProvider;
    }

    public static SpannableFactory create(Provider<Context> contextProvider, Provider<HtmlConverter> spannableHelperProvider) {
        return new SpannableFactory(contextProvider, spannableHelperProvider);
    }

    /**
     * Lets a caller that already holds both dependencies skip the providers; get() also builds
     * through here, so construction lives in one place.
     */
    public static PurchaseConfirmDialog newInstance(Context activity, HtmlConverter htmlConverter) {
        return new PurchaseConfirmDialog(activity, htmlConverter);
    }

    @Override
    public PurchaseConfirmDialog get() {
        return newInstance(contextProvider.get(), spannableHelperProvider.get());
    }

}
