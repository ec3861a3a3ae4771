/*
 * Builds KycIdentityFormViewModel instances from eight providers: a SavedStateHandle, the auth
 * cache, the KYC repository, and helpers for gender data, dates, remote config, images and
 * analytics. The constructor and create only keep the providers. get() resolves all eight at call
 * time and hands them to newInstance, which calls the view model constructor, so each get() yields
 * a new instance.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.features.kyc.repository.KycRepository;
import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.image.ImageConverter;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import com.mobile.util.config.GenderDataHelper;

public final class KycAdditionalViewModelFactory implements Factory<KycIdentityFormViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * Resolved only inside get(), so each view model receives whatever handle the provider offers at
   * that moment, not one captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KycRepository> kycServiceProvider;

  private final Provider<GenderDataHelper> genderDataHelperProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public KycAdditionalViewModelFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KycRepository> kycServiceProvider,
      Provider<GenderDataHelper> genderDataHelperProvider,
      Provider<DateTimeHelper> dateTimeProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kycServiceProvider = kycServiceProvider;
    this.genderDataHelperProvider = genderDataHelperProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycIdentityFormViewModel get() {
    // Arguments are read in declaration order, auth cache first and analytics last, and must line
    // up with the parameters of newInstance. A provider that throws stops construction before any
    // view model exists.
    return newInstance(cacheAuthProvider.get(), savedStateHandleProvider.get(), kycServiceProvider.get(), genderDataHelperProvider.get(), dateTimeProvider.get(), apRemoteConfigProvider.get(), imageHelperProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  public static KycAdditionalViewModelFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KycRepository> kycServiceProvider, Provider<GenderDataHelper> genderDataHelperProvider,
      Provider<DateTimeHelper> dateTimeProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    // Returns a new factory on each call; no instance is shared between callers.
    return new KycAdditionalViewModelFactory(cacheAuthProvider, savedStateHandleProvider, kycServiceProvider, genderDataHelperProvider, dateTimeProvider, apRemoteConfigProvider, imageHelperProvider, kycEventAnalyticsSenderProvider);
  }

  public static KycIdentityFormViewModel newInstance(AuthCache cacheAuth,
      SavedStateHandle savedStateHandle, KycRepository kycService, GenderDataHelper genderDataHelper,
      DateTimeHelper dateTime, RemoteConfigRepository apRemoteConfig, ImageConverter imageHelper,
      KycAnalyticsReporter kycEventAnalyticsSender) {
    // Passes its arguments straight through in the same order, so callers that hold resolved
    // values can skip the providers entirely.
    return new KycIdentityFormViewModel(cacheAuth, savedStateHandle, kycService, genderDataHelper, dateTime, apRemoteConfig, imageHelper, kycEventAnalyticsSender);
  }
}
