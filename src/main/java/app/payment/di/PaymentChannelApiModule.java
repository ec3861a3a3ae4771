package app.payment.di;

import app.client.feature.payment.api.ApiService;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The partner payment channel's client (PaymentChannelService), from the wallet's Retrofit.
 */
@Module
public final class PaymentChannelApiModule {
  private PaymentChannelApiModule() {
  }

  @Provides
  public static ApiService providePaymentChannelClient(Retrofit retrofit) {
    return retrofit.create(ApiService.class);
  }
}
