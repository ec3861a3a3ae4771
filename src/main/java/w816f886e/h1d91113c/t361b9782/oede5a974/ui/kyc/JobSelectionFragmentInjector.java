/*
 * Fills a JobSelectionFragment's fields from three providers. The holder listener and auth cache
 * go through the shared BaseActivityMembersInjector setters, and the job adapter is assigned
 * directly by setAdapter. Each provider's get is called once per injectMembers call, so a provider
 * that returns new objects gives each fragment its own adapter.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.client.features.identity.ui.kyc.adapter.JobAdapter;

public final class JobSelectionFragmentInjector implements MembersInjector<JobSelectionFragment> {
  private final Provider<HolderProvider> activityHolderListenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<JobAdapter> adapterProvider;

  public JobSelectionFragmentInjector(Provider<HolderProvider> activityHolderListenerProvider,
      Provider<AuthCache> cacheProvider, Provider<JobAdapter> adapterProvider) {
    this.activityHolderListenerProvider = activityHolderListenerProvider;
    this.cacheProvider = cacheProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<JobSelectionFragment> create(
      Provider<HolderProvider> activityHolderListenerProvider, Provider<AuthCache> cacheProvider,
      Provider<JobAdapter> adapterProvider) {
    return new JobSelectionFragmentInjector(activityHolderListenerProvider, cacheProvider, adapterProvider);
  }

  @Override
  public void injectMembers(JobSelectionFragment instance) {
    // Base-class fields are set first, then the fragment's own adapter field.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityHolderListenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    JobSelectionFragmentInjector.setAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private, and no null check is made.
   */
  public static void setAdapter(JobSelectionFragment instance, JobAdapter adapter) {
    instance.adapter = adapter;
  }
}
