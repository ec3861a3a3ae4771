/*
 * Builds MultiDependencyAdapter objects for Dagger from four providers: a Context, a
 * RemoteConfigRepository, a BillerMenuDialog and a DefaultAnalyticsPublisher. Each get() or
 * provide() call reads every provider once and passes the four values to newInstance, which
 * constructs a new adapter per call. The static create wires the providers into a factory, and
 * newInstance lets callers that already hold the values skip the providers.
 */
package app.home.ui.product;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.ui.dialog.BillerMenuDialog;
import app.di.data.model.RemoteConfigRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiDependencyFactory implements Factory<MultiDependencyAdapter> {
  // The four provider fields are set once in the constructor and never reassigned, so one factory
  // always draws from the same sources.
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<BillerMenuDialog> dlgSheetBillerMenuProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public MultiDependencyFactory(Provider<Context> contextProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<BillerMenuDialog> dlgSheetBillerMenuProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.contextProvider = contextProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.dlgSheetBillerMenuProvider = dlgSheetBillerMenuProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public MultiDependencyAdapter get() {
    return provide();
  }

  public MultiDependencyAdapter provide() {
    // Providers are read left to right in constructor-parameter order. The order of the arguments
    // must match the MultiDependencyAdapter constructor, because two swapped types would not
    // compile but a changed constructor signature would need this call changed too.
    return newInstance(contextProvider.get(), apRemoteConfigProvider.get(), dlgSheetBillerMenuProvider.get(), apLogAnalyticProvider.get());
  }

  public static MultiDependencyFactory create(Provider<Context> contextProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<BillerMenuDialog> dlgSheetBillerMenuProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new MultiDependencyFactory(contextProvider, apRemoteConfigProvider, dlgSheetBillerMenuProvider, apLogAnalyticProvider);
  }

  // No null or validity checks are made. Whatever the caller passes is handed to the adapter
  // constructor unchanged.
  public static MultiDependencyAdapter newInstance(Context context,
      RemoteConfigRepository apRemoteConfig, BillerMenuDialog dlgSheetBillerMenu,
      DefaultAnalyticsPublisher apLogAnalytic) {
    return new MultiDependencyAdapter(context, apRemoteConfig, dlgSheetBillerMenu, apLogAnalytic);
  }
}
