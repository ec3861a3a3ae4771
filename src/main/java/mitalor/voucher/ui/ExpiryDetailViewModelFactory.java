/*
 * Dagger factory that builds a VoucherInquiryViewModel2 from four dependencies: a
 * SavedStateHandle, a MitalorService, an AuthCache and a DefaultAnalyticsPublisher. The
 * constructor and create() only keep the providers; get() reads each one in field order and hands
 * the values to newInstance(), which calls the view model constructor in that same order.
 */
package mitalor.voucher.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import mitalor.MitalorService;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiryDetailViewModelFactory implements Factory<VoucherInquiryViewModel2> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MitalorService> mitalorServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public ExpiryDetailViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MitalorService> mitalorServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mitalorServiceProvider = mitalorServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public VoucherInquiryViewModel2 get() {
    // Nothing is cached, so two get() calls build two view models, each with whatever its
    // providers return at that time.
    return newInstance(savedStateHandleProvider.get(), mitalorServiceProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get());
  }

  public static ExpiryDetailViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MitalorService> mitalorServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new ExpiryDetailViewModelFactory(savedStateHandleProvider, mitalorServiceProvider, cacheAuthProvider, apLogAnalyticProvider);
  }

  // Usable without providers where the caller already holds all four values; no argument is
  // checked for null here.
  public static VoucherInquiryViewModel2 newInstance(SavedStateHandle savedStateHandle,
      MitalorService mitalorService, AuthCache cacheAuth, DefaultAnalyticsPublisher apLogAnalytic) {
    return new VoucherInquiryViewModel2(savedStateHandle, mitalorService, cacheAuth, apLogAnalytic);
  }
}
