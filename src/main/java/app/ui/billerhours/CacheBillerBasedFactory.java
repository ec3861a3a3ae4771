/*
 * Follows the same pattern for BillerHoursChecker: each get() pulls a BillerCache from the
 * provider and builds a fresh checker. create only wraps the provider, so nothing is resolved
 * until get() is called.
 */
package app.ui.billerhours;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.BillerCache;

public final class CacheBillerBasedFactory  implements Factory<BillerHoursChecker> {
  private final Provider<BillerCache> cacheBillerProvider;

  public CacheBillerBasedFactory(Provider<BillerCache> cacheBillerProvider) {
    this.cacheBillerProvider = cacheBillerProvider;
  }

  @Override
  public BillerHoursChecker get() {
    return newInstance(cacheBillerProvider.get());
  }

  public static CacheBillerBasedFactory create(Provider<BillerCache> cacheBillerProvider) {
    return new CacheBillerBasedFactory(cacheBillerProvider);
  }

  public static BillerHoursChecker newInstance(BillerCache cacheBiller) {
    return new BillerHoursChecker(cacheBiller);
  }
}
