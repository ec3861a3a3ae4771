/*
 * Creates a ConnectedAppsAdapter from a Context and then sets its dlgWait and apRemoteConfig
 * fields through DlgWaitMembersInjector's static setters, so one get() returns a fully set
 * instance.
 */
package app.ui.remoteconfig.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ui.dialog.WaitDialog;
import app.di.data.model.RemoteConfigRepository;

public final class RemoteConfigDialogFactory implements Factory<ConnectedAppsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  public RemoteConfigDialogFactory(Provider<Context> contextProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  @Override
  public ConnectedAppsAdapter get() {
    return getInstance();
  }

  public ConnectedAppsAdapter getInstance() {
    // The two injected fields are set only after the constructor returns, so code in the
    // constructor cannot use the injected values.
    ConnectedAppsAdapter instance = newInstance(contextProvider.get());
    DlgWaitMembersInjector.setDlgWait(instance, dlgWaitProvider.get());
    // Order follows injectMembers: the dialog first, then the remote config. If a provider throws,
    // the instance is never returned.
    DlgWaitMembersInjector.setApRemoteConfig(instance, apRemoteConfigProvider.get());
    return instance;
  }

  public static RemoteConfigDialogFactory create(Provider<Context> contextProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    return new RemoteConfigDialogFactory(contextProvider, dlgWaitProvider, apRemoteConfigProvider);
  }

  /**
   * Builds the adapter without field injection; callers using this directly must set the two
   * fields themselves.
   */
  public static ConnectedAppsAdapter newInstance(Context context) {
    return new ConnectedAppsAdapter(context);
  }
}
