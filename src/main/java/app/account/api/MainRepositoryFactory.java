/*
 * Assembles BackendRepository objects from nine dependencies: the catalog, user, voucher,
 * UserFifRestClient, renovation and KYC clients, plus a CoroutineDispatcher, a JsonConverter and
 * an Android Context. Each dependency is held as a Provider, and the providers are stored without
 * being called, so nothing is resolved until get() runs. get() goes through provideInstance(),
 * which resolves every provider and forwards the values, in one fixed order, to newInstance() and
 * on to the repository's constructor. Nothing is cached, so each get() produces a separate
 * repository.
 */
package app.account.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.api.CatalogClient;
import app.auth.api.KycClient;
import app.auth.api.UserClient;
import app.auth.api.UserFifRestClient;
import app.auth.api.UserRenovationClient;
import app.voucher.api.VoucherApi;
import app.di.data.model.JsonConverter;

public final class MainRepositoryFactory implements Factory<BackendRepository> {
  private final Provider<CatalogClient> catalogClientProvider;

  private final Provider<UserClient> userClientProvider;

  /**
   * Holds the VoucherApi, the third argument, which newInstance receives under the name
   * promotionApi.
   */
  private final Provider<VoucherApi> promotionClientProvider;

  /**
   * Holds the UserFifRestClient, passed as the fourth argument and named userRestClient in
   * newInstance.
   */
  private final Provider<UserFifRestClient> userFifRestClientProvider;

  private final Provider<UserRenovationClient> userRenovationClientProvider;

  private final Provider<KycClient> kycClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies the JsonConverter, the eighth argument, named dataConverter in newInstance.
   */
  private final Provider<JsonConverter> dataConvertProvider;

  /**
   * Supplies the Android Context, the ninth and final argument.
   */
  private final Provider<Context> contextProvider;

  public MainRepositoryFactory(Provider<CatalogClient> catalogClientProvider,
      Provider<UserClient> userClientProvider, Provider<VoucherApi> promotionClientProvider,
      Provider<UserFifRestClient> userFifRestClientProvider,
      Provider<UserRenovationClient> userRenovationClientProvider,
      Provider<KycClient> kycClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<Context> contextProvider) {
    this.catalogClientProvider = catalogClientProvider;
    this.userClientProvider = userClientProvider;
    this.promotionClientProvider = promotionClientProvider;
    this.userFifRestClientProvider = userFifRestClientProvider;
    this.userRenovationClientProvider = userRenovationClientProvider;
    this.kycClientProvider = kycClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.contextProvider = contextProvider;
  }

  public static MainRepositoryFactory create(Provider<CatalogClient> catalogClientProvider,
      Provider<UserClient> userClientProvider, Provider<VoucherApi> promotionClientProvider,
      Provider<UserFifRestClient> userFifRestClientProvider,
      Provider<UserRenovationClient> userRenovationClientProvider,
      Provider<KycClient> kycClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<Context> contextProvider) {
    return new MainRepositoryFactory(catalogClientProvider, userClientProvider, promotionClientProvider, userFifRestClientProvider, userRenovationClientProvider, kycClientProvider, dispatcherProvider, dataConvertProvider, contextProvider);
  }

  /**
   * Entry point for ready values. Several parameter names differ from the field names, but only
   * position decides where each value lands in the repository's constructor.
   */
  public static BackendRepository newInstance(CatalogClient catalogClient, UserClient userClient,
      VoucherApi promotionApi, UserFifRestClient userRestClient,
      UserRenovationClient userRenovationClient, KycClient kycClient,
      CoroutineDispatcher dispatcher, JsonConverter dataConverter, Context context) {
    return new BackendRepository(catalogClient, userClient, promotionApi, userRestClient, userRenovationClient, kycClient, dispatcher, dataConverter, context);
  }

  @Override
  public BackendRepository get() {
    return provideInstance();
  }

  public BackendRepository provideInstance() {
    // Calls all nine providers in parameter order on every call, so each get() returns a new
    // BackendRepository. If any provider throws, construction stops before the repository exists,
    // and the providers already called are not undone.
    return newInstance(catalogClientProvider.get(), userClientProvider.get(), promotionClientProvider.get(), userFifRestClientProvider.get(), userRenovationClientProvider.get(), kycClientProvider.get(), dispatcherProvider.get(), dataConvertProvider.get(), contextProvider.get());
  }
}
