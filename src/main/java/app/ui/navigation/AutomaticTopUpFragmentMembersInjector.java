/*
 * Fills the injectable fields of AutomaticTopUpSetupFragment from three providers. The holder
 * listener and auth cache go through the shared BaseActivityMembersInjector helpers, then the
 * top-up adapter is written directly. Each injectMembers call asks every provider for a value, so
 * what the fragment receives depends on each binding's scope.
 */
package app.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.ui.smarttopup.di.AutomaticTopUpAdapter;

public final class AutomaticTopUpFragmentMembersInjector implements MembersInjector<AutomaticTopUpSetupFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<AutomaticTopUpAdapter> smartTopUpAdapterProvider;

  public AutomaticTopUpFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<AutomaticTopUpAdapter> smartTopUpAdapterProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.smartTopUpAdapterProvider = smartTopUpAdapterProvider;
  }

  public static MembersInjector<AutomaticTopUpSetupFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AutomaticTopUpAdapter> smartTopUpAdapterProvider) {
    return new AutomaticTopUpFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, smartTopUpAdapterProvider);
  }

  @Override
  public void injectMembers(AutomaticTopUpSetupFragment instance) {
    // Base-class fields are filled before the subclass field, in the same order as the constructor
    // arguments.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectSmartTopUpAdapter(instance, smartTopUpAdapterProvider.get());
  }

  public static void injectSmartTopUpAdapter(AutomaticTopUpSetupFragment instance,
      AutomaticTopUpAdapter smartTopUpAdapter) {
    // Direct field write, so smartTopUpAdapter must stay visible to this package; calling this on
    // its own sets only that field.
    instance.smartTopUpAdapter = smartTopUpAdapter;
  }
}
