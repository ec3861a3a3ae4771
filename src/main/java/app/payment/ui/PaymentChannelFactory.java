/*
 * Produces FragmentViewModel instances for Dagger from four providers: a PaymentChannelService, a
 * UserRenovationRepository, an AuthCache and a Context. The constructor and create() only store
 * them. get() resolves all four and passes them to newInstance, which calls the view model
 * constructor, so each get() builds a separate view model.
 */
package app.payment.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.payment.PaymentChannelService;
import app.account.api.UserRenovationRepository;
import app.di.core.cache.AuthCache;

public final class PaymentChannelFactory implements Factory<FragmentViewModel> {
  private final Provider<PaymentChannelService> paymentChannelPaymentServiceProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<Context> contextProvider;

  public PaymentChannelFactory(
      Provider<PaymentChannelService> paymentChannelPaymentServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<Context> contextProvider) {
    this.paymentChannelPaymentServiceProvider = paymentChannelPaymentServiceProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FragmentViewModel get() {
    // All four providers are read on every call, in the order newInstance expects: service,
    // repository, cache, then Context.
    return newInstance(paymentChannelPaymentServiceProvider.get(), userRenovationServiceProvider.get(), cacheAuthProvider.get(), contextProvider.get());
  }

  public static PaymentChannelFactory create(
      Provider<PaymentChannelService> paymentChannelPaymentServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<Context> contextProvider) {
    return new PaymentChannelFactory(paymentChannelPaymentServiceProvider, userRenovationServiceProvider, cacheAuthProvider, contextProvider);
  }

  /**
   * Static path for callers holding all four values; the argument order must match the
   * FragmentViewModel constructor.
   */
  public static FragmentViewModel newInstance(PaymentChannelService paymentChannelPaymentService,
      UserRenovationRepository userRenovationService, AuthCache cacheAuth, Context context) {
    return new FragmentViewModel(paymentChannelPaymentService, userRenovationService, cacheAuth, context);
  }
}
