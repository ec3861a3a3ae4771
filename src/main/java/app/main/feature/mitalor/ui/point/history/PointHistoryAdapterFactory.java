/*
 * Dagger factory that builds a PointHistoryAdapter from a Context. Each get() reads the current
 * Context from the stored provider and hands it to newInstance, so every call returns a new
 * adapter rather than a cached one.
 */
package app.main.feature.mitalor.ui.point.history;

import android.content.Context;
import app.ui.appcache.PointHistoryAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointHistoryAdapterFactory implements Factory<PointHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public PointHistoryAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PointHistoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static PointHistoryAdapterFactory create(Provider<Context> contextProvider) {
    return new PointHistoryAdapterFactory(contextProvider);
  }

  public static PointHistoryAdapter newInstance(Context context) {
    return new PointHistoryAdapter(context);
  }
}
