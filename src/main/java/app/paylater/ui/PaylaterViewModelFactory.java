/*
 * Builds PaylaterViewModel instances for Dagger from four providers: saved state, the paylater
 * repository, remote config and analytics. get() resolves all four providers at the moment it is
 * called and passes them to newInstance, which runs the ViewModel constructor. Nothing is cached,
 * so every get() builds a separate ViewModel.
 */
package app.paylater.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.data.model.RemoteConfigRepository;
import app.paylater.biller.PaylaterRepository;

public final class PaylaterViewModelFactory implements Factory<PaylaterViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PaylaterRepository> paylaterServiceProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  public PaylaterViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaylaterRepository> paylaterServiceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paylaterServiceProvider = paylaterServiceProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.logAnalyticProvider = logAnalyticProvider;
  }

  @Override
  public PaylaterViewModel get() {
    // Each call reads all four providers anew, so a SavedStateHandle bound per ViewModel reaches
    // only the instance built in this call.
    return newInstance(savedStateHandleProvider.get(), paylaterServiceProvider.get(), apRemoteConfigProvider.get(), logAnalyticProvider.get());
  }

  /**
   * Static twin of the constructor; parameters are positional, in the same order as the
   * constructor's.
   */
  public static PaylaterViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaylaterRepository> paylaterServiceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider) {
    return new PaylaterViewModelFactory(savedStateHandleProvider, paylaterServiceProvider, apRemoteConfigProvider, logAnalyticProvider);
  }

  /**
   * Constructs directly from ready values, skipping the providers, for callers that already hold
   * the dependencies.
   */
  public static PaylaterViewModel newInstance(SavedStateHandle savedStateHandle,
      PaylaterRepository paylaterService, RemoteConfigRepository apRemoteConfig,
      DefaultAnalyticsPublisher logAnalytic) {
    return new PaylaterViewModel(savedStateHandle, paylaterService, apRemoteConfig, logAnalytic);
  }
}
