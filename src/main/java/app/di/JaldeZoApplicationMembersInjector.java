/*
 * Wires TransactionLabels, RemoteConfigRepository and DeviceIdentity into a JaldeZoApplication for
 * Dagger. The constructor, or create, keeps the three providers. injectMembers then takes one
 * value from each provider and assigns it through the static helpers, which write the
 * application's fields directly.
 */
package app.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.data.model.RemoteConfigRepository;
import app.core.text2.TransactionLabels;
import app.core.common.device.DeviceIdentity;

/**
 * Fills the three injected fields of JaldeZoApplication. Every injectMembers call asks each
 * provider again, so the instance gets whatever the providers hand out at that moment.
 */
public final class JaldeZoApplicationMembersInjector implements MembersInjector<JaldeZoApplication> {
  /**
   * Provider names differ from their types: stringResourceProvider yields TransactionLabels,
   * apRemoteConfigProvider yields RemoteConfigRepository and deviceInfoProvider yields
   * DeviceIdentity.
   */
  private final Provider<TransactionLabels> stringResourceProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public JaldeZoApplicationMembersInjector(
      Provider<TransactionLabels> stringResourceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.stringResourceProvider = stringResourceProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, so a component can use either
   * one.
   */
  public static MembersInjector<JaldeZoApplication> create(
      Provider<TransactionLabels> stringResourceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new JaldeZoApplicationMembersInjector(stringResourceProvider, apRemoteConfigProvider, deviceInfoProvider);
  }

  public static void injectDeviceInfo(JaldeZoApplication instance, DeviceIdentity deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectApRemoteConfig(JaldeZoApplication instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void injectStringResource(JaldeZoApplication instance,
      TransactionLabels stringResource) {
    instance.stringResource = stringResource;
  }

  @Override
  public void injectMembers(JaldeZoApplication instance) {
    // The order is labels, then remote config, then device identity. If a provider's get() throws,
    // the fields before it are already written and the ones after it stay unset.
    injectStringResource(instance, stringResourceProvider.get());
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }
}
