package app.ui.remoteconfig.api;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/** Retrofit builds ConnectedAppsApi on the wallet client, like the other linking-service calls. */
@Module
public final class ConnectedAppsApiModule {
    private ConnectedAppsApiModule() {}

    @Provides
    static ConnectedAppsApi provideConnectedAppsApi(Retrofit retrofit) {
        return retrofit.create(ConnectedAppsApi.class);
    }
}
