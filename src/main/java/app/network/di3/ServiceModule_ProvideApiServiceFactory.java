/*
 * Turns a Retrofit into a TransferApi. provide takes a Retrofit from its provider and passes it to
 * ServiceModule.INSTANCE.provideApiService, which does the creation.
 */
package app.network.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import api.transfer.TransferApi;

public final class ServiceModule_ProvideApiServiceFactory implements Factory<TransferApi> {

    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {

        this.retrofitProvider = retrofitProvider;
    }

    public static TransferApi provideApiService(Retrofit retrofit) {

        // A null from the module fails here with a NullPointerException instead of reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiService(retrofit));
    }

    public static ServiceModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {

        return new ServiceModule_ProvideApiServiceFactory(retrofitProvider);
    }

    @Override
    public TransferApi get() {
        return provide();
    }

    public TransferApi provide() {

        // The Retrofit is fetched anew and the module is called again on every request.
        return provideApiService(retrofitProvider.get());
    }
}
