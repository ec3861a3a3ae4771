/*
 * Builds a HistoryViewModel2 from a TransactionService and an AuthCache. Both are fetched from
 * their providers on each get call, so each get constructs a new view model.
 */
package ui.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.transaction.repository.TransactionService;

public final class ViewModelFactory implements Factory<HistoryViewModel2> {
    private final Provider<TransactionService> transactionServiceProvider;

    private final Provider<AuthCache> cacheAuthProvider;

    /**
     * Providers are stored, not called, so the dependencies are resolved only when get runs.
     */
    public ViewModelFactory(Provider<TransactionService> transactionServiceProvider,
                            Provider<AuthCache> cacheAuthProvider) {
        this.transactionServiceProvider = transactionServiceProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    @Override
    public HistoryViewModel2 get() {
        return newInstance(transactionServiceProvider.get(), cacheAuthProvider.get());
    }

    public static ViewModelFactory create(Provider<TransactionService> transactionServiceProvider,
                                          Provider<AuthCache> cacheAuthProvider) {
        return new ViewModelFactory(transactionServiceProvider, cacheAuthProvider);
    }

    /**
     * Direct construction path that skips the providers; the arguments are passed in
     * HistoryViewModel2's constructor order.
     */
    public static HistoryViewModel2 newInstance(TransactionService transactionService,
                                                AuthCache cacheAuth) {
        return new HistoryViewModel2(transactionService, cacheAuth);
    }
}
