/*
 * Builds MoEngageEventPublisher objects for Dagger from three providers: a Context, a
 * MoEngageFactory and a MoEngagePayloadBuilder. get() pulls one value from each provider per call
 * and forwards them to newInstance. newInstance calls the publisher constructor with the arguments
 * in that same order. Each get() yields a new publisher, and its dependencies are shared only when
 * their providers return the same objects.
 */
package app.analytics.moengage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoEngageAnalyticsFactory implements Factory<MoEngageEventPublisher> {
  private final Provider<Context> contextProvider;

  private final Provider<MoEngageFactory> moEngageFactoryProvider;

  private final Provider<MoEngagePayloadBuilder> moEngagePayloadBuilderProvider;

  public MoEngageAnalyticsFactory(Provider<Context> contextProvider,
      Provider<MoEngageFactory> moEngageFactoryProvider,
      Provider<MoEngagePayloadBuilder> moEngagePayloadBuilderProvider) {
    this.contextProvider = contextProvider;
    this.moEngageFactoryProvider = moEngageFactoryProvider;
    this.moEngagePayloadBuilderProvider = moEngagePayloadBuilderProvider;
  }

  @Override
  public MoEngageEventPublisher get() {
    return newInstance(contextProvider.get(), moEngageFactoryProvider.get(), moEngagePayloadBuilderProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one holds provider state, so create() builds a new
   * factory on each call rather than returning a shared one.
   */
  public static MoEngageAnalyticsFactory create(Provider<Context> contextProvider,
      Provider<MoEngageFactory> moEngageFactoryProvider,
      Provider<MoEngagePayloadBuilder> moEngagePayloadBuilderProvider) {
    return new MoEngageAnalyticsFactory(contextProvider, moEngageFactoryProvider, moEngagePayloadBuilderProvider);
  }

  public static MoEngageEventPublisher newInstance(Context context,
      MoEngageFactory moEngageFactory, MoEngagePayloadBuilder moEngagePayloadBuilder) {
    return new MoEngageEventPublisher(context, moEngageFactory, moEngagePayloadBuilder);
  }
}
