/*
 * Turns the Retrofit instance from NetworkModule into the API interfaces the app injects, one
 * provider per interface. Every service therefore shares that client's base URL, timeouts,
 * interceptors and Moshi converter. Dagger binds each provider by its return type, so a method's
 * name has no effect on which interface it supplies.
 */
package app.network.auth

import app.auth.api.ApiClient
import app.auth.api.AuthApi
import app.auth.api.CatalogClient
import app.auth.api.KycClient
import app.auth.api.RegistrationApi
import app.auth.api.UserClient
import app.auth.api.UserFifRestClient
import app.auth.api.UserRenovationClient
import com.mobile.feature.account.ui.navigation.client.data.ClientService
import api.SmartTopUpService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides service interfaces for the application. Uses the Retrofit instance provided by
 * [NetworkModule].
 */
@Module
object ServiceModule {
  /**
   * retrofit.create builds a dynamic proxy for the interface. With no scope annotation, Dagger
   * calls this for every injection, so each call yields a fresh proxy.
   */
  @Provides fun provideKycClient(retrofit: Retrofit): KycClient = retrofit.create(KycClient::class.java)

  @Provides fun provideConfigService(retrofit: Retrofit): UserClient = retrofit.create(UserClient::class.java)

  @Provides fun provideEventService(retrofit: Retrofit): RegistrationApi = retrofit.create(RegistrationApi::class.java)

  @Provides fun provideUserService(retrofit: Retrofit): CatalogClient = retrofit.create(CatalogClient::class.java)

  @Provides fun provideInAppService(retrofit: Retrofit): UserFifRestClient = retrofit.create(UserFifRestClient::class.java)

  @Provides
  fun provideSmartTopUpService(retrofit: Retrofit): SmartTopUpService = retrofit.create(SmartTopUpService::class.java)

  @Provides fun provideTokenService(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

  @Provides
  fun provideDeviceService(retrofit: Retrofit): UserRenovationClient = retrofit.create(UserRenovationClient::class.java)

  @Provides
  fun provideClientService(retrofit: Retrofit): ClientService = retrofit.create(ClientService::class.java)

  @Provides fun provideSyncService(retrofit: Retrofit): ApiClient = retrofit.create(ApiClient::class.java)
}
