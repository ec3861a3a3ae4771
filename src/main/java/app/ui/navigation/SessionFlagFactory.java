/*
 * Supplies a Boolean flag to Dagger: get boxes readFlag, which calls
 * HelpViewModelModule.HelpEnabledFlagModule.provideEnabled on every call, and create returns one
 * shared instance built on first use.
 */
package app.ui.navigation;

import dagger.internal.Factory;

public final class SessionFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return readFlag();
  }

  public static SessionFlagFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean readFlag() {
    return HelpViewModelModule.HelpEnabledFlagModule.provideEnabled();
  }

  private static final class SingletonHolder {
    private static final SessionFlagFactory INSTANCE = new SessionFlagFactory();
  }
}
