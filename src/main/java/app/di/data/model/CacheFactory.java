/*
 * Assembles a RemoteConfigRepository from three injected dependencies: a Context, CacheSettings
 * and a JsonConverter. The providers are stored at construction and resolved only inside provide,
 * so each get call asks all three providers again and builds a new repository.
 */
package app.di.data.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.CacheSettings;

public final class CacheFactory implements Factory<RemoteConfigRepository> {

    private final Provider<Context> contextProvider;
    private final Provider<CacheSettings> cacheSettingsProvider;
    private final Provider<JsonConverter> dateConvertProvider;

    public CacheFactory(Provider<Context> contextProvider, Provider<CacheSettings> cacheSettingsProvider, Provider<JsonConverter> dateConvertProvider) {
        this.contextProvider = contextProvider;
        this.cacheSettingsProvider = cacheSettingsProvider;
        this.dateConvertProvider = dateConvertProvider;
    }

    public static CacheFactory create(Provider<Context> contextProvider, Provider<CacheSettings> cacheSettingsProvider, Provider<JsonConverter> dateConvertProvider) {
    return new CacheFactory(contextProvider, cacheSettingsProvider, dateConvertProvider);
    }

    /**
     * Static entry point that skips the providers, so callers can pass dependencies they have
     * already built.
     */
    public static RemoteConfigRepository newInstance(Context context, CacheSettings cacheSettings, JsonConverter dataConvert) {
    return new RemoteConfigRepository(context, cacheSettings, dataConvert);
    }

    @Override
    public RemoteConfigRepository get() {
    return provide();
    }

    public RemoteConfigRepository provide() {
    // Java evaluates arguments left to right, so the Context provider is queried first, then
    // CacheSettings, then the converter, matching the repository constructor's parameter order.
    return newInstance(contextProvider.get(), cacheSettingsProvider.get(), dateConvertProvider.get());
    }
}
