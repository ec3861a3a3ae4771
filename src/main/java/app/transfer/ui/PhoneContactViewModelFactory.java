/*
 * Dagger factory that builds a new TransferViewModel on each get call, taking one value from each
 * of its five providers per call. create only wraps the providers. newInstance is the direct
 * construction path and fixes the argument order.
 */
package app.transfer.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.payment.factory.TransferRepository;
import app.di.core.cache.AuthCache;
import app.di.common.ContentResolverHelper;
import app.core.text2.PhoneNumberHelper;
import app.analytics.DefaultAnalyticsPublisher;

/**
 * Produces a TransferViewModel. The field named transferMemberServiceProvider actually holds a
 * TransferRepository provider, not a repository.
 */
public final class PhoneContactViewModelFactory implements Factory<TransferViewModel> {
  private final Provider<TransferRepository> transferMemberServiceProvider;

  private final Provider<ContentResolverHelper> contentResolverHelperProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public PhoneContactViewModelFactory(Provider<TransferRepository> transferMemberServiceProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.transferMemberServiceProvider = transferMemberServiceProvider;
    this.contentResolverHelperProvider = contentResolverHelperProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public TransferViewModel get() {
    // The providers are resolved every call in constructor order. Whether two view models share an
    // argument depends on that provider's binding, not on this class. If a provider throws, no
    // view model is built.
    return newInstance(transferMemberServiceProvider.get(), contentResolverHelperProvider.get(), phoneNumberHelperProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get());
  }

  public static PhoneContactViewModelFactory create(
      Provider<TransferRepository> transferMemberServiceProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    // Returns a new factory on each call; unlike the Boolean flag factories, no instance is
    // cached.
    return new PhoneContactViewModelFactory(transferMemberServiceProvider, contentResolverHelperProvider, phoneNumberHelperProvider, apLogAnalyticProvider, cacheAuthProvider);
  }

  public static TransferViewModel newInstance(TransferRepository transferMemberService,
      ContentResolverHelper contentResolverHelper, PhoneNumberHelper phoneNumberHelper,
      DefaultAnalyticsPublisher apLogAnalytic, AuthCache cacheAuth) {
    // Arguments pass straight to the TransferViewModel constructor in the same order, with no null
    // checks, so a null from a provider reaches the view model.
    return new TransferViewModel(transferMemberService, contentResolverHelper, phoneNumberHelper, apLogAnalytic, cacheAuth);
  }
}
