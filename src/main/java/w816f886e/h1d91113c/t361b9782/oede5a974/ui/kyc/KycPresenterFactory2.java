/*
 * Creates IdentityPhotoViewModel instances for dependency injection from seven providers: the KYC
 * repository, date-time helper, bitmap and image helpers, remote configuration, auth cache and
 * analytics reporter. get pulls one value from each provider and passes them to newInstance, which
 * calls the constructor. create only wraps this class's constructor.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.features.kyc.repository.KycRepository;
import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.common.DateTimeHelper;
import app.di.core.image.BitmapUtils;
import app.di.core.image.ImageConverter;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;

public final class KycPresenterFactory2 implements Factory<IdentityPhotoViewModel> {
  private final Provider<KycRepository> kycServiceProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<BitmapUtils> bitmapHelperProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public KycPresenterFactory2(Provider<KycRepository> kycServiceProvider,
      Provider<DateTimeHelper> dateTimeProvider, Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycServiceProvider = kycServiceProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.bitmapHelperProvider = bitmapHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public IdentityPhotoViewModel get() {
    // Providers are read left to right in constructor order, one read each per call. A provider
    // that throws stops the build before the view model exists.
    return newInstance(kycServiceProvider.get(), dateTimeProvider.get(), bitmapHelperProvider.get(), imageHelperProvider.get(), apRemoteConfigProvider.get(), cacheAuthProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  public static KycPresenterFactory2 create(Provider<KycRepository> kycServiceProvider,
      Provider<DateTimeHelper> dateTimeProvider, Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycPresenterFactory2(kycServiceProvider, dateTimeProvider, bitmapHelperProvider, imageHelperProvider, apRemoteConfigProvider, cacheAuthProvider, kycEventAnalyticsSenderProvider);
  }

  /**
   * Builds the view model from values already in hand. The seven arguments pass through in the
   * order the constructor takes them, so any change to that constructor must be mirrored here, in
   * get and in create.
   */
  public static IdentityPhotoViewModel newInstance(KycRepository kycService,
      DateTimeHelper dateTime, BitmapUtils bitmapHelper, ImageConverter imageHelper,
      RemoteConfigRepository apRemoteConfig, AuthCache cacheAuth,
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new IdentityPhotoViewModel(kycService, dateTime, bitmapHelper, imageHelper, apRemoteConfig, cacheAuth, kycEventAnalyticsSender);
  }
}
