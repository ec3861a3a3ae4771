/*
 * Builds an AutoTopUpViewModel from a SmartTopUpService. It does this either on each get() call
 * through the held provider, or directly through the static newInstance.
 */
package app.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import api.SmartTopUpService;

public final class SmartTopUpViewModelFactory implements Factory<AutoTopUpViewModel> {
  private final Provider<SmartTopUpService> smartTopUpServiceProvider;

  public SmartTopUpViewModelFactory(Provider<SmartTopUpService> smartTopUpServiceProvider) {
    this.smartTopUpServiceProvider = smartTopUpServiceProvider;
  }

  @Override
  public AutoTopUpViewModel get() {
    // The service is fetched on each get(), so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(smartTopUpServiceProvider.get());
  }

  public static SmartTopUpViewModelFactory create(
      Provider<SmartTopUpService> smartTopUpServiceProvider) {
    return new SmartTopUpViewModelFactory(smartTopUpServiceProvider);
  }

  public static AutoTopUpViewModel newInstance(SmartTopUpService mSmartTopUpService) {
    return new AutoTopUpViewModel(mSmartTopUpService);
  }
}
