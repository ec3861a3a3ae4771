/*
 * Creates an ImageLoaderProvider directly with its constructor, passing the ClientService and
 * CoroutineDispatcher taken from two providers. Unlike the network factories, no module method or
 * null check is involved, since a constructor call cannot return null.
 */
package app.ui.paymentchannel.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.mobile.feature.main.ui.payment.paymentchannel.api.ClientService;

public final class PaymentChannelFactory implements Factory<ImageLoaderProvider> {
  private final Provider<ClientService> paymentChannelCustomerBindingClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PaymentChannelFactory(
      Provider<ClientService> paymentChannelCustomerBindingClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentChannelCustomerBindingClientProvider = paymentChannelCustomerBindingClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ImageLoaderProvider get() {
    return getInstance();
  }

  public ImageLoaderProvider getInstance() {
    // Each call resolves both providers and constructs a new ImageLoaderProvider; no instance is
    // shared between calls.
    return newInstance(paymentChannelCustomerBindingClientProvider.get(), dispatcherProvider.get());
  }

  public static PaymentChannelFactory create(
      Provider<ClientService> paymentChannelCustomerBindingClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PaymentChannelFactory(paymentChannelCustomerBindingClientProvider, dispatcherProvider);
  }

  /**
   * The client is passed first and the dispatcher second, matching the ImageLoaderProvider
   * constructor.
   */
  public static ImageLoaderProvider newInstance(ClientService paymentChannelRestClient,
      CoroutineDispatcher dispatcher) {
    return new ImageLoaderProvider(paymentChannelRestClient, dispatcher);
  }
}
