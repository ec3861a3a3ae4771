/*
 * Fills the injectable fields of an ObvoMexFragment from four providers. injectMembers pulls one
 * value from each provider per call and writes them in a fixed order: the holder listener and
 * cache through BaseActivityMembersInjector's static helpers, then the adapter and bottom sheet
 * through this class's own static setters.
 */
package app.obvomex.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.DialogBottomSheet;
import app.ui.components.HolderProvider;
import app.ui.factory.ObvoMexAdapter;
import app.di.core.cache.AuthCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiryFragmentMembersInjector implements MembersInjector<ObvoMexFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<ObvoMexAdapter> adapterProvider;

  private final Provider<DialogBottomSheet> dlgBottomSheetProvider;

  public ExpiryFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<ObvoMexAdapter> adapterProvider,
      Provider<DialogBottomSheet> dlgBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.adapterProvider = adapterProvider;
    this.dlgBottomSheetProvider = dlgBottomSheetProvider;
  }

  // Returns a new injector on every call; the providers are only stored, and nothing is fetched
  // until injectMembers runs.
  public static MembersInjector<ObvoMexFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ObvoMexAdapter> adapterProvider,
      Provider<DialogBottomSheet> dlgBottomSheetProvider) {
    return new ExpiryFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, adapterProvider, dlgBottomSheetProvider);
  }

  @Override
  public void injectMembers(ObvoMexFragment instance) {
    // Each provider.get() runs on every injection, so a provider that is not scoped hands each
    // fragment a fresh object.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDlgBottomSheet(instance, dlgBottomSheetProvider.get());
  }

  // Assigns the field directly, so ObvoMexFragment.adapter must stay non-private and visible
  // in this package.
  public static void injectAdapter(ObvoMexFragment instance, ObvoMexAdapter adapter) {
    instance.adapter = adapter;
  }

  // Writes dlgBottomSheet straight onto the instance with no null check, so the value is stored
  // exactly as the provider gave it.
  public static void injectDlgBottomSheet(ObvoMexFragment instance,
      DialogBottomSheet dlgBottomSheet) {
    instance.dlgBottomSheet = dlgBottomSheet;
  }
}
