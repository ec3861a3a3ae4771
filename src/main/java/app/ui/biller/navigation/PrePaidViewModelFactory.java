/*
 * Supplies PrePaidViewModel objects to Dagger from five providers: auth cache, content resolver
 * helper, remote config, phone number helper and transaction repository. Each get call queries all
 * five and forwards the values to newInstance, which calls the constructor.
 */
package app.ui.biller.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.di.common.ContentResolverHelper;
import app.core.text2.PhoneNumberHelper;

public final class PrePaidViewModelFactory implements Factory<PrePaidViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<ContentResolverHelper> contentResolverHelperProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<TransactionRepository> productServiceProvider;

  /**
   * The five providers have distinct types, so an argument passed in the wrong order fails to
   * compile rather than injecting the wrong object.
   */
  public PrePaidViewModelFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<TransactionRepository> productServiceProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.contentResolverHelperProvider = contentResolverHelperProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.productServiceProvider = productServiceProvider;
  }

  /**
   * Providers are queried in field order on every call, so an unscoped binding yields fresh
   * dependencies for each view model.
   */
  @Override
  public PrePaidViewModel get() {
    return newInstance(cacheAuthProvider.get(), contentResolverHelperProvider.get(), apRemoteConfigProvider.get(), phoneNumberHelperProvider.get(), productServiceProvider.get());
  }

  /**
   * Only wraps the constructor, forwarding the providers unchanged.
   */
  public static PrePaidViewModelFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<TransactionRepository> productServiceProvider) {
    return new PrePaidViewModelFactory(cacheAuthProvider, contentResolverHelperProvider, apRemoteConfigProvider, phoneNumberHelperProvider, productServiceProvider);
  }

  /**
   * Builds the view model from resolved dependencies without providers. The argument order matches
   * the PrePaidViewModel constructor call.
   */
  public static PrePaidViewModel newInstance(AuthCache cacheAuth,
      ContentResolverHelper contentResolverHelper, RemoteConfigRepository apRemoteConfig,
      PhoneNumberHelper phoneNumberHelper, TransactionRepository productService) {
    return new PrePaidViewModel(cacheAuth, contentResolverHelper, apRemoteConfig, phoneNumberHelper, productService);
  }
}
