/*
 * Supplies the account, sign-in, KYC, catalog, voucher, loyalty, top-up and registration service
 * interfaces as Retrofit proxies, all built from the one unqualified Retrofit the graph binds;
 * AppComponent installs this module on its singleton root. No provider is scoped, so Dagger calls
 * the matching method, and with it Retrofit.create, on each injection.
 */
package app.di;

import app.auth.api.ApiClient;
import app.auth.api.CatalogClient;
import app.auth.api.KycClient;
import app.auth.api.UserClient;
import app.auth.api.UserFifRestClient;
import app.auth.api.UserRenovationClient;
import app.voucher.api.LoyaltyClient;
import app.voucher.api.VoucherApi;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The account and sign-in services that the starter, sign-in and home repositories call, on the wallet's
 * Retrofit (the network part's NetworkModule). A Java module, since Dagger writes module factories only for the sources it reads.
 */
@Module
public final class AccountClientsModule {
    /**
     * No instances are needed: every provider is static, so Dagger calls them without constructing
     * the module.
     */
    private AccountClientsModule() {}

    /**
     * Retrofit.create throws IllegalArgumentException when the class is not an interface, so that
     * mistake shows up at the first injection rather than at build time.
     */
    @Provides static ApiClient provideApiClient(Retrofit retrofit) { return retrofit.create(ApiClient.class); }
    @Provides static UserClient provideUserClient(Retrofit retrofit) { return retrofit.create(UserClient.class); }
    @Provides static KycClient provideKycClient(Retrofit retrofit) { return retrofit.create(KycClient.class); }
    @Provides static CatalogClient provideCatalogClient(Retrofit retrofit) { return retrofit.create(CatalogClient.class); }
    @Provides static UserFifRestClient provideUserFifRestClient(Retrofit retrofit) { return retrofit.create(UserFifRestClient.class); }
    @Provides static UserRenovationClient provideUserRenovationClient(Retrofit retrofit) { return retrofit.create(UserRenovationClient.class); }
    @Provides public static VoucherApi provideVoucherApi(Retrofit retrofit) { return retrofit.create(VoucherApi.class); }
    @Provides public static LoyaltyClient provideLoyaltyClient(Retrofit retrofit) { return retrofit.create(LoyaltyClient.class); }
    @Provides static api.SmartTopUpService provideSmartTopUpService(Retrofit retrofit) { return retrofit.create(api.SmartTopUpService.class); }
    @Provides static app.auth.api.RegistrationApi provideRegistrationApi(Retrofit retrofit) { return retrofit.create(app.auth.api.RegistrationApi.class); }
}
