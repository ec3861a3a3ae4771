/*
 * Constructs PaymentChannelViewModel from three dependencies: a SavedStateHandle, an
 * ImageLoaderProvider and a DateTimeHelper. get resolves each provider in that order and hands the
 * values to newInstance, which creates a fresh view model per call. newInstance can also be called
 * directly when the values are already at hand.
 */
package app.ui.navigation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.DateTimeHelper;
import app.ui.paymentchannel.factory.ImageLoaderProvider;

public final class PaymentChannelViewModelFactory implements Factory<PaymentChannelViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ImageLoaderProvider> paymentChannelCustomerBindingServiceProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  public PaymentChannelViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageLoaderProvider> paymentChannelCustomerBindingServiceProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentChannelCustomerBindingServiceProvider = paymentChannelCustomerBindingServiceProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public PaymentChannelViewModel get() {
    // Each call resolves all three providers again, so this factory caches none of the values.
    return newInstance(savedStateHandleProvider.get(), paymentChannelCustomerBindingServiceProvider.get(), dateTimeProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the shared singleton factories for the enabled
   * flags.
   */
  public static PaymentChannelViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageLoaderProvider> paymentChannelCustomerBindingServiceProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    return new PaymentChannelViewModelFactory(savedStateHandleProvider, paymentChannelCustomerBindingServiceProvider, dateTimeProvider);
  }

  public static PaymentChannelViewModel newInstance(SavedStateHandle savedStateHandle,
      ImageLoaderProvider paymentChannelCustomerBindingService, DateTimeHelper dateTime) {
    return new PaymentChannelViewModel(savedStateHandle, paymentChannelCustomerBindingService, dateTime);
  }
}
