/*
 * Sets the dependencies of a PaylaterHistoryListFragment by direct field assignment. Six providers
 * are held, and injectMembers() pulls one value from each. It first writes the two base-class
 * members through BaseActivityMembersInjector, then the dialog, both adapters and the auth cache
 * through the static inject methods. The static methods let other code set a single field without
 * going through a provider. The fragment fields must be visible from this package for these
 * assignments to compile.
 */
package app.paylater.history.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.SheetInfoDialog;
import app.ui.components.HolderProvider;
import app.billing.ui.history.detail.FilterChipAdapter;
import app.billing.ui.history.detail.TransactionHistoryAdapter;
import app.di.core.cache.AuthCache;

public final class PaylaterHistoryListFragmentMembersInjector implements MembersInjector<PaylaterHistoryListFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * There are two separate AuthCache providers. This one fills the base-class cache, and
   * cacheAuthProvider fills the fragment's own cacheAuth field. They may yield the same object or
   * different ones, depending on how AuthCache is scoped.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<TransactionHistoryAdapter> adapterProvider;

  private final Provider<FilterChipAdapter> adapterFilterProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * No argument is null-checked here; a null provider fails with a NullPointerException only when
   * injectMembers() calls get() on it.
   */
  public PaylaterHistoryListFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<TransactionHistoryAdapter> adapterProvider,
      Provider<FilterChipAdapter> adapterFilterProvider, Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.adapterProvider = adapterProvider;
    this.adapterFilterProvider = adapterFilterProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<PaylaterHistoryListFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<TransactionHistoryAdapter> adapterProvider,
      Provider<FilterChipAdapter> adapterFilterProvider, Provider<AuthCache> cacheAuthProvider) {
    return new PaylaterHistoryListFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider, adapterProvider, adapterFilterProvider, cacheAuthProvider);
  }

  /**
   * Overwrites whatever the field held, so calling this after injection replaces the injected
   * dialog.
   */
  public static void injectDlgSheetInfo(PaylaterHistoryListFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectAdapter(PaylaterHistoryListFragment instance,
      TransactionHistoryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAdapterFilter(PaylaterHistoryListFragment instance,
      FilterChipAdapter adapterFilter) {
    instance.adapterFilter = adapterFilter;
  }

  public static void injectCacheAuth(PaylaterHistoryListFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  @Override
  public void injectMembers(PaylaterHistoryListFragment instance) {
    // Base-class members are written before the fragment's own fields, and each provider is asked
    // exactly once per call.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAdapterFilter(instance, adapterFilterProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }
}
