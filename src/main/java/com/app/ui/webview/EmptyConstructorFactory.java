/*
 * Hands out a new CustomTabLauncher on every get or provide call. The launcher takes no
 * constructor arguments, so create returns one stateless factory shared through a lazily
 * initialized holder class.
 */
package com.app.ui.webview;

import dagger.internal.Factory;

public final class EmptyConstructorFactory implements Factory<CustomTabLauncher> {
  @Override
  public CustomTabLauncher get() {
    return provide();
  }

  public static EmptyConstructorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomTabLauncher newInstance() {
    return new CustomTabLauncher();
  }

  public CustomTabLauncher provide() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final EmptyConstructorFactory INSTANCE = new EmptyConstructorFactory();
  }
}
