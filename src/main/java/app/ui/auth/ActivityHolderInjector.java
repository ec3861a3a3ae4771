/*
 * Fills the dependency fields of an existing NewPinSuccessFragment from four Providers held since
 * construction. injectMembers pulls one value from each provider, passes the listener and cache
 * values to BaseActivityMembersInjector, and assigns the holder and wait dialog through this
 * class's static setters.
 */
package app.ui.auth;

import com.app.feature.auth.ui.newpin.NewPinSuccessFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;

public final class ActivityHolderInjector implements MembersInjector<NewPinSuccessFragment> {
  /**
   * Feeds the base-level listener field; it is separate from activityHolderProvider even though
   * both yield HolderProvider, so the two fragment fields come from independent get() calls.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public ActivityHolderInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<HolderProvider> activityHolderProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<NewPinSuccessFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<HolderProvider> activityHolderProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    return new ActivityHolderInjector(activityholderlistenerProvider, cacheProvider, activityHolderProvider, dlgWaitProvider);
  }

  /**
   * Static, so one field can be set without building the injector; it assigns the argument as
   * given, null included.
   */
  public static void injectActivityHolder(NewPinSuccessFragment instance,
      HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectDlgWait(NewPinSuccessFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(NewPinSuccessFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }
}
