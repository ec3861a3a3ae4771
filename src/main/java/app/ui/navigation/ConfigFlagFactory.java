/*
 * Supplies a Boolean flag to Dagger: get boxes readFlag, which asks
 * PaymentChannelViewModelModule.PaymentChannelProvidesModule.isEnabled on every call, and create
 * returns one shared instance built on first use.
 */
package app.ui.navigation;

import dagger.internal.Factory;

public final class ConfigFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return readFlag();
  }

  public static ConfigFlagFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean readFlag() {
    return PaymentChannelViewModelModule.PaymentChannelProvidesModule.isEnabled();
  }

  private static final class SingletonHolder {
    private static final ConfigFlagFactory INSTANCE = new ConfigFlagFactory();
  }
}
