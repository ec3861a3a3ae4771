package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.paylater.api.PaylaterApi;

public final class AccountApiFactory implements Factory<PaylaterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaylaterApi get() {
    return provideAccountApi(retrofitProvider.get());
  }

  public static AccountApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountApiFactory(retrofitProvider);
  }

  /**
   * Builds PaylaterApi through ServiceModule.provideUserService. A null result fails here with
   * NullPointerException rather than reaching the injection site.
   */
  public static PaylaterApi provideAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideUserService(retrofit));
  }
}
