/*
 * Dagger factory that builds a VoucherInquiryViewModel from a saved state handle, a
 * MitalorService, an auth cache and an analytics publisher. It keeps one provider per dependency.
 * On every get it asks each provider once, in constructor order, and hands the values to
 * newInstance, so each call yields a new view model object.
 */
package mitalor.voucher.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import mitalor.MitalorService;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class ApplyVoucherViewModelFactory implements Factory<VoucherInquiryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MitalorService> mitalorServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public ApplyVoucherViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MitalorService> mitalorServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mitalorServiceProvider = mitalorServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static ApplyVoucherViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MitalorService> mitalorServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new ApplyVoucherViewModelFactory(savedStateHandleProvider, mitalorServiceProvider, cacheAuthProvider, apLogAnalyticProvider);
  }

  /**
   * Static, so code that already holds the four values can build the view model without a factory
   * instance.
   */
  public static VoucherInquiryViewModel newInstance(SavedStateHandle handle, MitalorService mitalorService,
      AuthCache cacheAuth, DefaultAnalyticsPublisher apLogAnalytic) {
    return new VoucherInquiryViewModel(handle, mitalorService, cacheAuth, apLogAnalytic);
  }

  @Override
  public VoucherInquiryViewModel get() {
    // The handle is taken from its provider at the moment of the call, so each view model gets
    // whatever handle the provider supplies then.
    return newInstance(savedStateHandleProvider.get(), mitalorServiceProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get());
  }
}
