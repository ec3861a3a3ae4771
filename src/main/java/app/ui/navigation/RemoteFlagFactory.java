/*
 * Supplies a Boolean flag to Dagger: get boxes readFlag, which calls
 * ProfileViewModelModule.ProfileEnabledFlagModule.provideEnabled on every call, and create returns
 * one shared instance built on first use.
 */
package app.ui.navigation;

import dagger.internal.Factory;

public final class RemoteFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return readFlag();
  }

  public static RemoteFlagFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean readFlag() {
    return ProfileViewModelModule.ProfileEnabledFlagModule.provideEnabled();
  }

  private static final class SingletonHolder {
    private static final RemoteFlagFactory INSTANCE = new RemoteFlagFactory();
  }
}
