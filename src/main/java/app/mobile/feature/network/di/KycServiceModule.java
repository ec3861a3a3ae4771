package app.mobile.feature.network.di;

import app.di.feature.kyc.remote.KycService;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * KycService as DataServiceModule.provideDataService builds it, in Java so that Dagger writes its factory.
 */
@Module
public final class KycServiceModule {
  private KycServiceModule() {
  }

  @Provides
  static KycService provideKycService(Retrofit retrofit) {
    return retrofit.create(KycService.class);
  }
}
