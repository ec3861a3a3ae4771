/*
 * Produces SdkVersionChecker objects with no inputs. Every create call shares a single factory
 * stored in InstanceHolder, and each get builds a new checker through newInstance.
 */
package app.di.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInfoFactory implements Factory<SdkVersionChecker> {
  @Override
  public SdkVersionChecker get() {
    return newInstance();
  }

  public static DeviceInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkVersionChecker newInstance() {
    return new SdkVersionChecker();
  }

  private static final class InstanceHolder {
    private static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory();
  }
}
