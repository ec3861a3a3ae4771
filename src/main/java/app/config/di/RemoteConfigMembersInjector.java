/*
 * Assigns a ConfigurationManager to HomeRepository's remoteConfig field in one of two ways. The
 * static injectRemoteConfig takes the value directly, which is how
 * RemoteConfigComponentFactory.get uses it. An injector instance's injectMembers instead pulls the
 * value from the stored provider on each call.
 */
package app.config.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.network.di.ConfigurationManager;

/**
 * Members injector that sets ConfigurationManager on HomeRepository.
 */
public final class RemoteConfigMembersInjector implements MembersInjector<HomeRepository> {

    private final Provider<ConfigurationManager> remoteConfigProvider;

    public RemoteConfigMembersInjector(Provider<ConfigurationManager> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Creates a new MembersInjector for ConfigurationManager.
     */
    public static MembersInjector<HomeRepository> create(Provider<ConfigurationManager> remoteConfigProvider) {
        return new RemoteConfigMembersInjector(remoteConfigProvider);
    }

    /**
     * Injects ConfigurationManager into the HomeRepository.
     */
    public static void injectRemoteConfig(HomeRepository instance, ConfigurationManager remoteConfig) {
        // The assignment overwrites any value the field already holds.
        instance.remoteConfig = remoteConfig;
    }

    @Override
    public void injectMembers(HomeRepository instance) {
        // The provider is resolved on every call, so injecting the same repository twice assigns
        // whatever the provider returns the second time.
        injectRemoteConfig(instance, remoteConfigProvider.get());
    }
}
