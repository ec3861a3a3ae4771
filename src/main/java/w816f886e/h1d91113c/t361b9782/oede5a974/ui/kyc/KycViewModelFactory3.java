/*
 * Creates KycJobViewModel instances from a SavedStateHandle provider and a KYC repository
 * provider.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.features.kyc.repository.KycRepository;

public final class KycViewModelFactory3 implements Factory<KycJobViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KycRepository> kycServiceProvider;

  public KycViewModelFactory3(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KycRepository> kycServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kycServiceProvider = kycServiceProvider;
  }

  @Override
  public KycJobViewModel get() {
    // Both providers are read on every call, so each view model gets the SavedStateHandle the
    // provider returns at that moment; nothing is cached here.
    return newInstance(savedStateHandleProvider.get(), kycServiceProvider.get());
  }

  public static KycViewModelFactory3 create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KycRepository> kycServiceProvider) {
    return new KycViewModelFactory3(savedStateHandleProvider, kycServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold both arguments.
   */
  public static KycJobViewModel newInstance(SavedStateHandle savedStateHandle,
      KycRepository kycService) {
    return new KycJobViewModel(savedStateHandle, kycService);
  }
}
