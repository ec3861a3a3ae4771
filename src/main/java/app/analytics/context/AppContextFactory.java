/*
 * Supplies a MoEngageTracker built around an Android Context; get and provide fetch the Context
 * from its provider at call time and pass it to newInstance, so every request yields a new
 * tracker.
 */
package app.analytics.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppContextFactory implements Factory<MoEngageTracker> {
  private final Provider<Context> contextProvider;

  public AppContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoEngageTracker get() {
    return provide();
  }

  public static AppContextFactory create(Provider<Context> contextProvider) {
    return new AppContextFactory(contextProvider);
  }

  public static MoEngageTracker newInstance(Context ctx) {
    return new MoEngageTracker(ctx);
  }

  public MoEngageTracker provide() {
    return newInstance(contextProvider.get());
  }
}
