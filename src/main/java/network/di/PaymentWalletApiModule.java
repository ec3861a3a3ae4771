package network.di;

import app2.app.feature.payment.remote.JaldeZoApi;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The wallet's payment API as ServiceModule.providePaymentWalletApi builds it, in Java so that Dagger writes its
 * factory.
 */
@Module
public final class PaymentWalletApiModule {
  private PaymentWalletApiModule() {
  }

  @Provides
  static JaldeZoApi providePaymentWalletApi(Retrofit retrofit) {
    return retrofit.create(JaldeZoApi.class);
  }
}
