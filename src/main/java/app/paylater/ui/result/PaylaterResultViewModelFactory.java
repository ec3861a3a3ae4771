/*
 * Builds a BillerPaymentViewModel from four injected providers: an auth cache, a
 * BillerPaymentRepository, a JsonConverter and a CryptoHelper. get delegates to getViewModel,
 * which asks each provider for a value and passes the values to newInstance in constructor order,
 * so every call yields a new view model.
 */
package app.paylater.ui.result;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.paylater.biller.BillerPaymentRepository;
import app.core.crypto.CryptoHelper;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;

public final class PaylaterResultViewModelFactory implements Factory<BillerPaymentViewModel> {
    private final Provider<AuthCache> cacheAuthProvider;

    /**
     * Supplies the BillerPaymentRepository passed as the view model's second constructor argument.
     */
    private final Provider<BillerPaymentRepository> paylaterPaymentServiceProvider;

    private final Provider<JsonConverter> dataConvertProvider;

    private final Provider<CryptoHelper> securityEncryptionProvider;

    public PaylaterResultViewModelFactory(Provider<AuthCache> cacheAuthProvider, Provider<BillerPaymentRepository> paylaterPaymentServiceProvider, Provider<JsonConverter> dataConvertProvider, Provider<CryptoHelper> securityEncryptionProvider) {
        this.cacheAuthProvider = cacheAuthProvider;
        this.paylaterPaymentServiceProvider = paylaterPaymentServiceProvider;
        this.dataConvertProvider = dataConvertProvider;
        this.securityEncryptionProvider = securityEncryptionProvider;
    }

    @Override
    public BillerPaymentViewModel get() {
        return getViewModel();
    }

    public BillerPaymentViewModel getViewModel() {
        return newInstance(cacheAuthProvider.get(), paylaterPaymentServiceProvider.get(), dataConvertProvider.get(), securityEncryptionProvider.get());
    }

    /**
     * Returns a new factory on every call rather than a shared one, since each factory holds the
     * given providers.
     */
    public static PaylaterResultViewModelFactory create(Provider<AuthCache> cacheAuthProvider, Provider<BillerPaymentRepository> paylaterPaymentServiceProvider, Provider<JsonConverter> dataConvertProvider, Provider<CryptoHelper> securityEncryptionProvider) {
        return new PaylaterResultViewModelFactory(cacheAuthProvider, paylaterPaymentServiceProvider, dataConvertProvider, securityEncryptionProvider);
    }

    /**
     * Calls the constructor directly with already-resolved values, so it can be used without any
     * providers.
     */
    public static BillerPaymentViewModel newInstance(AuthCache cacheAuth, BillerPaymentRepository paylaterPaymentService, JsonConverter dataConverter, CryptoHelper securityEncryption) {
        return new BillerPaymentViewModel(cacheAuth, paylaterPaymentService, dataConverter, securityEncryption);
    }
}
