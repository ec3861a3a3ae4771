/*
 * Fills the injectable fields of a ChangePinFragment from five providers. Each injectMembers call
 * takes one value from each provider. The first two values go to base-class fields through
 * BaseActivityMembersInjector, and the other three are written straight to the fragment's own
 * fields by the static helpers. Those helpers can also be called alone to set a single field.
 */
package app.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.components.KeyboardVisibilityListener;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;

public final class ProfileMembersInjector implements MembersInjector<ChangePinFragment> {
  /**
   * Providers are held instead of values, so every injectMembers call asks them again; whether
   * that yields a shared or a new object depends on how they are bound.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<KeyboardVisibilityListener> keyboardHandlerProvider;

  public ProfileMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<KeyboardVisibilityListener> keyboardHandlerProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.keyboardHandlerProvider = keyboardHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ChangePinFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<KeyboardVisibilityListener> keyboardHandlerProvider) {
    return new ProfileMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dlgSheetInfoProvider, keyboardHandlerProvider);
  }

  @Override
  public void injectMembers(ChangePinFragment instance) {
    // Base-class fields are set first, then the fragment's own dialogs and keyboard listener; each
    // provider's get is called exactly once per injection.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectKeyboardHandler(instance, keyboardHandlerProvider.get());
  }

  /**
   * Writes the fragment field directly, so the fragment must expose it at package visibility for
   * this helper to compile.
   */
  public static void injectKeyboardHandler(ChangePinFragment instance,
      KeyboardVisibilityListener keyboardHandler) {
    instance.keyboardHandler = keyboardHandler;
  }

  public static void injectDlgSheetInfo(ChangePinFragment instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDlgWait(ChangePinFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
