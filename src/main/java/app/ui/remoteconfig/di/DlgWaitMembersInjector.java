/*
 * Fills the dlgWait and apRemoteConfig fields of an existing ConnectedAppsAdapter, first the
 * WaitDialog and then the RemoteConfigRepository, each taken from its provider.
 * RemoteConfigDialogFactory also uses the static setters, so both paths assign the fields the same
 * way.
 */
package app.ui.remoteconfig.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.dialog.WaitDialog;
import app.di.data.model.RemoteConfigRepository;

public final class DlgWaitMembersInjector implements MembersInjector<ConnectedAppsAdapter> {
  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  public DlgWaitMembersInjector(Provider<WaitDialog> dlgWaitProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    this.dlgWaitProvider = dlgWaitProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  public static MembersInjector<ConnectedAppsAdapter> create(
      Provider<WaitDialog> dlgWaitProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    return new DlgWaitMembersInjector(dlgWaitProvider, apRemoteConfigProvider);
  }

  @Override
  public void injectMembers(ConnectedAppsAdapter instance) {
    setDlgWait(instance, dlgWaitProvider.get());
    setApRemoteConfig(instance, apRemoteConfigProvider.get());
  }

  public static void setDlgWait(ConnectedAppsAdapter instance, WaitDialog dlgWait) {
    // Assigns the field directly, so dlgWait must not be private. ConnectedAppsAdapter is used
    // without an import, so it lives in this package.
    instance.dlgWait = dlgWait;
  }

  public static void setApRemoteConfig(ConnectedAppsAdapter instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }
}
