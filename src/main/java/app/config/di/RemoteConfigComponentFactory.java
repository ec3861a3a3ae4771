/*
 * Builds a HomeRepository for Dagger from eleven providers. Ten of them supply constructor
 * arguments, and the eleventh supplies a ConfigurationManager that RemoteConfigMembersInjector
 * assigns to the repository's remoteConfig field once the constructor has returned. create wraps
 * the providers in a factory, and newInstance makes the plain constructor call with ten values
 * that are already resolved. get ties the two together by resolving every provider on each call.
 * The factory keeps no state besides the providers, and newInstance constructs a new
 * HomeRepository every time, so each get returns a separate repository.
 */
package app.config.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.network.di.ConfigurationManager;
import app2.app.feature.payment.remote.BillerApi;
import app.auth.api.KycClient;
import app.auth.api.UserRenovationClient;
import app.auth.api.CatalogClient;
import app.network.paylater.api.PaylaterApi;
import app.voucher.api.LoyaltyClient;
import app.voucher.api.VoucherApi;
import app.di.data.model.JsonConverter;

/**
 * Dagger factory that creates HomeRepository and then injects its ConfigurationManager member.
 */
public final class RemoteConfigComponentFactory implements Factory<HomeRepository> {

    /**
     * These are kept unresolved, and get calls each one's get on every invocation. Whether two
     * repositories share a dependency therefore depends on how that dependency is bound, not on
     * this factory.
     */
    private final Provider<UserRenovationClient> userRenovationClientProvider;
    private final Provider<LoyaltyClient> loyaltyClientProvider;
    private final Provider<VoucherApi> promotionClientProvider;
    private final Provider<KycClient> kycClientProvider;
    private final Provider<PaylaterApi> paylaterServiceClientProvider;
    private final Provider<CatalogClient> catalogClientProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<BillerApi> billerClientProvider;
    private final Provider<JsonConverter> dataConvertProvider;
    private final Provider<Context> contextProvider;
    /**
     * This provider is the one not passed to the HomeRepository constructor. Only get reads it,
     * for the field assignment that follows construction.
     */
    private final Provider<ConfigurationManager> remoteConfigProvider;

    /**
     * The constructor only stores the providers and calls none of them, so building the factory
     * resolves no dependencies.
     */
    public RemoteConfigComponentFactory(
        Provider<UserRenovationClient> userRenovationClientProvider,
        Provider<LoyaltyClient> loyaltyClientProvider,
        Provider<VoucherApi> promotionClientProvider,
        Provider<KycClient> kycClientProvider,
        Provider<PaylaterApi> paylaterServiceClientProvider,
        Provider<CatalogClient> catalogClientProvider,
        Provider<CoroutineDispatcher> dispatcherProvider,
        Provider<BillerApi> billerClientProvider,
        Provider<JsonConverter> dataConvertProvider,
        Provider<Context> contextProvider,
        Provider<ConfigurationManager> remoteConfigProvider
    ) {
        this.userRenovationClientProvider = userRenovationClientProvider;
        this.loyaltyClientProvider = loyaltyClientProvider;
        this.promotionClientProvider = promotionClientProvider;
        this.kycClientProvider = kycClientProvider;
        this.paylaterServiceClientProvider = paylaterServiceClientProvider;
        this.catalogClientProvider = catalogClientProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.billerClientProvider = billerClientProvider;
        this.dataConvertProvider = dataConvertProvider;
        this.contextProvider = contextProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * This is a static equivalent of the constructor that takes the same eleven providers in the
     * same order and forwards them unchanged.
     */
    public static RemoteConfigComponentFactory create(
        Provider<UserRenovationClient> userRenovationClientProvider,
        Provider<LoyaltyClient> loyaltyClientProvider,
        Provider<VoucherApi> promotionClientProvider,
        Provider<KycClient> kycClientProvider,
        Provider<PaylaterApi> paylaterServiceClientProvider,
        Provider<CatalogClient> catalogClientProvider,
        Provider<CoroutineDispatcher> dispatcherProvider,
        Provider<BillerApi> billerClientProvider,
        Provider<JsonConverter> dataConvertProvider,
        Provider<Context> contextProvider,
        Provider<ConfigurationManager> remoteConfigProvider
    ) {
        return new RemoteConfigComponentFactory(
            userRenovationClientProvider, loyaltyClientProvider, promotionClientProvider,
            kycClientProvider, paylaterServiceClientProvider, catalogClientProvider,
            dispatcherProvider, billerClientProvider, dataConvertProvider,
            contextProvider, remoteConfigProvider
        );
    }

    /**
     * This builds the repository without a ConfigurationManager, so its remoteConfig field is not
     * set here. A caller using this method directly must apply injectRemoteConfig or injectMembers
     * itself.
     */
    public static HomeRepository newInstance(
        UserRenovationClient userRenovationClient,
        LoyaltyClient loyaltyClient,
        VoucherApi promotionClient,
        KycClient kycClient,
        PaylaterApi paylaterServiceClient,
        CatalogClient catalogClient,
        CoroutineDispatcher dispatcher,
        BillerApi billerClient,
        JsonConverter dataConverter,
        Context context
    ) {
        return new HomeRepository(
            userRenovationClient, loyaltyClient, promotionClient,
            kycClient, paylaterServiceClient, catalogClient,
            dispatcher, billerClient, dataConverter, context
        );
    }

    @Override
    public HomeRepository get() {
        // Each of the ten constructor providers is resolved exactly once per get, in
        // constructor-parameter order, and the values go straight into newInstance.
        HomeRepository instance = newInstance(
            userRenovationClientProvider.get(),
            loyaltyClientProvider.get(),
            promotionClientProvider.get(),
            kycClientProvider.get(),
            paylaterServiceClientProvider.get(),
            catalogClientProvider.get(),
            dispatcherProvider.get(),
            billerClientProvider.get(),
            dataConvertProvider.get(),
            contextProvider.get()
        );
        // ConfigurationManager is set only after the constructor returns, so HomeRepository cannot use it
        // during construction.
        RemoteConfigMembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
        // The repository is returned only after the field assignment, so anything obtained through
        // get already holds a ConfigurationManager.
        return instance;
    }
}
