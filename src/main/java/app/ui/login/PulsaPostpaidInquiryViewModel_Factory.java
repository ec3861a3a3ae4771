/*
 * Builds PulsaPostpaidInquiryViewModel instances from six providers. get() resolves every provider
 * on each call and passes the results to newInstance, so each call yields a new ViewModel with
 * freshly fetched dependencies. newInstance and create are static entry points: one for callers
 * that already hold the values, the other for building the factory from providers.
 */
package app.ui.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;
import app.di.common.ContentResolverHelper;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.core.text2.PhoneNumberHelper;

public final class PulsaPostpaidInquiryViewModel_Factory implements Factory<PulsaPostpaidInquiryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<TransactionRepository> billerTransactionProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<ContentResolverHelper> contentResolverHelperProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public PulsaPostpaidInquiryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<TransactionRepository> billerTransactionProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.billerTransactionProvider = billerTransactionProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.contentResolverHelperProvider = contentResolverHelperProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  @Override
  public PulsaPostpaidInquiryViewModel get() {
    // Dependencies are fetched in constructor order. A SavedStateHandle is fetched per call, so
    // each ViewModel gets the handle the provider currently supplies.
    return newInstance(savedStateHandleProvider.get(), apRemoteConfigProvider.get(), billerTransactionProvider.get(), cacheAuthProvider.get(), contentResolverHelperProvider.get(), phoneNumberHelperProvider.get());
  }

  public static PulsaPostpaidInquiryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<TransactionRepository> billerTransactionProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    // Argument order must match the constructor; the six provider types are all different, so a
    // swap fails to compile.
    return new PulsaPostpaidInquiryViewModel_Factory(savedStateHandleProvider, apRemoteConfigProvider, billerTransactionProvider, cacheAuthProvider, contentResolverHelperProvider, phoneNumberHelperProvider);
  }

  public static PulsaPostpaidInquiryViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteConfigRepository apRemoteConfig, TransactionRepository billerTransaction,
      AuthCache cacheAuth, ContentResolverHelper contentResolverHelper,
      PhoneNumberHelper phoneNumberHelper) {
    // Takes no providers, so it performs no lookups and just calls the constructor.
    return new PulsaPostpaidInquiryViewModel(savedStateHandle, apRemoteConfig, billerTransaction, cacheAuth, contentResolverHelper, phoneNumberHelper);
  }
}
