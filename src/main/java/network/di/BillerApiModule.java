package network.di;

import app2.app.feature.payment.remote.BillerApi;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * BillerApi as ServiceModule.provideProfileApi builds it, in Java so that Dagger writes its factory.
 */
@Module
public final class BillerApiModule {
  private BillerApiModule() {
  }

  @Provides
  static BillerApi provideBillerApi(Retrofit retrofit) {
    return retrofit.create(BillerApi.class);
  }
}
