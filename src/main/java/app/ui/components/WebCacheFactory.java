/*
 * Produces KeyboardVisibilityListener objects from a Context provider. get resolves a Context on
 * each call and newInstance passes it to the listener's constructor, so every call returns a
 * separate listener.
 */
package app.ui.components;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebCacheFactory implements Factory<KeyboardVisibilityListener> {
  private final Provider<Context> contextProvider;

  public WebCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WebCacheFactory create(Provider<Context> contextProvider) {
    return new WebCacheFactory(contextProvider);
  }

  public static KeyboardVisibilityListener newInstance(Context context) {
    return new KeyboardVisibilityListener(context);
  }

  @Override
  public KeyboardVisibilityListener get() {
    return newInstance(contextProvider.get());
  }
}
