/*
 * Dagger factory that builds InstallmentFifNominalViewModel and passes it the analytics publisher
 * from its provider.
 */
package app.ui.biller.installment;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;

/**
 * Provider for InstallmentFifNominalViewModel that builds a new view model on every get() and caches
 * nothing.
 */
public final class NominalViewModelFactory implements Factory {
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

    public NominalViewModelFactory(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        this.apLogAnalyticProvider = apLogAnalyticProvider;
    }

    /**
     * Asks the provider for a publisher on each call, then constructs through newInstance.
     */
    public InstallmentFifNominalViewModel getViewModel() {
        return newInstance(this.apLogAnalyticProvider.get());
    }

    public static NominalViewModelFactory create(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        return new NominalViewModelFactory(apLogAnalyticProvider);
    }

    /**
     * A direct construction path that needs no provider, for callers that already hold a
     * publisher.
     */
    public static InstallmentFifNominalViewModel newInstance(DefaultAnalyticsPublisher apLogAnalytic) {
        return new InstallmentFifNominalViewModel(apLogAnalytic);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Untyped Provider entry point that returns the same result as getViewModel.
        return getViewModel();
    }
}
