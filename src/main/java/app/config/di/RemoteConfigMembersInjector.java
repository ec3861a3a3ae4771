package app.config.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.app.config.RemoteConfig;

/**
 * Members injector that sets RemoteConfig on HomeRepository.
 */
public final class RemoteConfigMembersInjector implements MembersInjector<HomeRepository> {

    private final Provider<RemoteConfig> remoteConfigProvider;

    public RemoteConfigMembersInjector(Provider<RemoteConfig> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Creates a new MembersInjector for RemoteConfig.
     */
    public static MembersInjector<HomeRepository> create(Provider<RemoteConfig> remoteConfigProvider) {
        return new RemoteConfigMembersInjector(remoteConfigProvider);
    }

    /**
     * Injects RemoteConfig into the HomeRepository.
     */
    public static void injectRemoteConfig(HomeRepository instance, RemoteConfig remoteConfig) {
        // Assigns the field directly, so remoteConfig must stay visible from this package and must
        // not be final.
        instance.remoteConfig = remoteConfig;
    }

    @Override
    public void injectMembers(HomeRepository instance) {
        // Reads the provider on every call, so each injected instance gets whatever the provider
        // supplies at that moment.
        injectRemoteConfig(instance, remoteConfigProvider.get());
    }
}
