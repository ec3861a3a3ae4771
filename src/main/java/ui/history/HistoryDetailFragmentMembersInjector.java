/*
 * Fills the dependency fields of a BillerHistoryDetailFragment from nine Dagger providers.
 * injectMembers pulls one value from each provider and writes it into the fragment. The first two
 * values go through BaseActivityMembersInjector for the fields the base class declares, and the
 * remaining seven go through this class's static setters. The constructor and create take the
 * providers in one fixed order, and callers must pass them in that same order.
 */
package ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.factories.context.HistoryAdapter2;
import app.ui.factories.context.PaymentAdapter;
import app.di.common.ShareHelper;
import app.di.core.image.ImageConverter;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.di.data.model.RemoteConfigRepository;
import app.analytics.DefaultAnalyticsPublisher;

/**
 * Holds only the providers and keeps no per-fragment state, so one instance can inject any number
 * of fragments.
 */
public final class HistoryDetailFragmentMembersInjector implements MembersInjector<BillerHistoryDetailFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<HistoryAdapter2> transactionAdapterProvider;

  private final Provider<PaymentAdapter> paymentAdapterProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<ShareHelper> shareIntentHelperProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  public HistoryDetailFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<HistoryAdapter2> transactionAdapterProvider,
      Provider<PaymentAdapter> paymentAdapterProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<ImageConverter> imageHelperProvider,
      Provider<ShareHelper> shareIntentHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.transactionAdapterProvider = transactionAdapterProvider;
    this.paymentAdapterProvider = paymentAdapterProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.shareIntentHelperProvider = shareIntentHelperProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  @Override
  public void injectMembers(BillerHistoryDetailFragment instance) {
    // Each provider's get is called once per injection, so whether a fragment receives a new or
    // shared object depends on how that type is bound. The shared fields come first so the
    // base-class fields are set along with the subclass ones.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectTransactionAdapter(instance, transactionAdapterProvider.get());
    injectPaymentAdapter(instance, paymentAdapterProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectShareIntentHelper(instance, shareIntentHelperProvider.get());
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
  }

  /**
   * Static entry point that builds the injector from the same nine providers, passed on unchanged
   * in constructor order.
   */
  public static MembersInjector<BillerHistoryDetailFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<HistoryAdapter2> transactionAdapterProvider,
      Provider<PaymentAdapter> paymentAdapterProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<ImageConverter> imageHelperProvider,
      Provider<ShareHelper> shareIntentHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    return new HistoryDetailFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, transactionAdapterProvider, paymentAdapterProvider, apLogAnalyticProvider, dataConvertProvider, imageHelperProvider, shareIntentHelperProvider, apRemoteConfigProvider);
  }

  /**
   * Each static setter writes straight into a field of the fragment that this package can reach,
   * without calling any method on the fragment. It can also be used alone to set a single field,
   * for example in a test.
   */
  public static void injectTransactionAdapter(BillerHistoryDetailFragment instance,
      HistoryAdapter2 transactionAdapter) {
    instance.transactionAdapter = transactionAdapter;
  }

  public static void injectPaymentAdapter(BillerHistoryDetailFragment instance,
      PaymentAdapter paymentAdapter) {
    instance.paymentAdapter = paymentAdapter;
  }

  public static void injectApLogAnalytic(BillerHistoryDetailFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }

  public static void injectDataConvert(BillerHistoryDetailFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectImageHelper(BillerHistoryDetailFragment instance,
      ImageConverter imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectShareIntentHelper(BillerHistoryDetailFragment instance,
      ShareHelper shareIntentHelper) {
    instance.shareIntentHelper = shareIntentHelper;
  }

  public static void injectApRemoteConfig(BillerHistoryDetailFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    // Last of the nine assignments; a field added to the fragment needs its own provider, setter
    // and call in injectMembers.
    instance.apRemoteConfig = apRemoteConfig;
  }
}
