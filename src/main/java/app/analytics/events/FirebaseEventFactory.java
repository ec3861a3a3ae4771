/*
 * Creates a FirebaseEvent from an Android Context and a FirebaseEventBundleBuilder, both obtained
 * through providers. get defers to provide, which resolves the two dependencies only at that
 * moment and forwards them to the static newInstance, so each request builds a new event object.
 */
package app.analytics.events;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEventFactory implements Factory<FirebaseEvent> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseEventBundleBuilder> firebasePayloadBuilderProvider;

  public FirebaseEventFactory(Provider<Context> contextProvider,
      Provider<FirebaseEventBundleBuilder> firebasePayloadBuilderProvider) {
    this.contextProvider = contextProvider;
    this.firebasePayloadBuilderProvider = firebasePayloadBuilderProvider;
  }

  @Override
  public FirebaseEvent get() {
    return provide();
  }

  public static FirebaseEventFactory create(Provider<Context> contextProvider,
      Provider<FirebaseEventBundleBuilder> firebasePayloadBuilderProvider) {
    return new FirebaseEventFactory(contextProvider, firebasePayloadBuilderProvider);
  }

  public static FirebaseEvent newInstance(Context context,
      FirebaseEventBundleBuilder eventBuilder) {
    return new FirebaseEvent(context, eventBuilder);
  }

  /**
   * The Context is fetched first, then the builder; if either provider throws, the exception
   * propagates and no FirebaseEvent is built.
   */
  public FirebaseEvent provide() {
    return newInstance(contextProvider.get(), firebasePayloadBuilderProvider.get());
  }
}
