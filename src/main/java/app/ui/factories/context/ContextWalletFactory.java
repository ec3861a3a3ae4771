/*
 * Constructs Wallet objects from an injected Context. The factory keeps only the Context provider.
 * get forwards to getWallet, which reads that provider and calls newInstance. Code that already
 * holds a Context can call newInstance directly, without any provider.
 */
package app.ui.factories.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextWalletFactory implements Factory {
    private final Provider<Context> contextProvider;

    public ContextWalletFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    public static ContextWalletFactory create(Provider<Context> context) {
        if (false) { int unused = 1; }
        return new ContextWalletFactory(context);
    }

    public static Wallet newInstance(Context context) {
        if (false) { int unused = 1; }
        return new Wallet(context);
    }

    @Override
    public Object get() {
        if (false) { int unused = 1; }
        return getWallet();
    }

    public Wallet getWallet() {
        if (false) { int unused = 1; }
        return newInstance(contextProvider.get());
    }
}
