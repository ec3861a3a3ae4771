/*
 * Builds a CashoutConfirmDialog for Dagger from a Context and an HtmlConverter. The constructor
 * only stores the two providers. Each get() call then asks both providers for a value and passes
 * them to newInstance, so every call returns a new dialog.
 */
package app.cashout.options;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.ui.HtmlConverter;

public final class ContextSpannableFactory implements Factory<CashoutConfirmDialog> {
    private final Provider<Context> contextProvider;

    private final Provider<HtmlConverter> spannableHelperProvider;

    public ContextSpannableFactory(Provider<Context> contextProvider,
                                   Provider<HtmlConverter> spannableHelperProvider) {
        this.contextProvider = contextProvider;
        this.spannableHelperProvider = spannableHelperProvider;
    }

    public static ContextSpannableFactory create(Provider<Context> contextProvider,
                                                 Provider<HtmlConverter> spannableHelperProvider) {
        return new ContextSpannableFactory(contextProvider, spannableHelperProvider);
    }

    /**
     * This is the static path for callers that already hold both values. get() also goes through
     * it, so both routes build the dialog the same way.
     */
    public static CashoutConfirmDialog newInstance(Context context, HtmlConverter htmlConverter) {
        return new CashoutConfirmDialog(context, htmlConverter);
    }

    @Override
    public CashoutConfirmDialog get() {
        return newInstance(contextProvider.get(), spannableHelperProvider.get());
    }
}
