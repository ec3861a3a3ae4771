/*
 * Injects eleven dependencies into a ConfirmationFragment. injectMembers first hands the holder
 * listener and the cache to BaseActivityMembersInjector. It then fills the other nine fields
 * through this class's public static setters, which can also be called singly. create and the
 * constructor only store the providers, and nothing is resolved until injectMembers runs.
 */
package app.ui.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.components.PinDialog;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.WaitDialog;
import app.ui.payment.shared.ConfirmationAdapter;
import app.di.core.cache.AuthCache;
import app.di.core.cache.BillerCache;
import app.di.data.model.JsonConverter;
import app.di.data.model.RemoteConfigRepository;
import app.di.common.ui.HtmlConverter;

/**
 * Dagger members injector for ConfirmationFragment. Each call to injectMembers takes one
 * value from every provider and writes it straight into the fragment's fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillerConfirmationFragmentInjector implements MembersInjector<ConfirmationFragment> {
  // Goes to BaseActivityMembersInjector rather than to a setter in this class.
  private final Provider<HolderProvider> activityholderlistenerProvider;

  // Two providers share the AuthCache type. This one goes through
  // BaseActivityMembersInjector.injectCache, while cacheAuthProvider fills the cacheAuth field, so
  // the two may yield different instances.
  private final Provider<AuthCache> cacheProvider;

  private final Provider<ConfirmationAdapter> confirmationAdapterProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<PinDialog> compInputPinProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<HtmlConverter> spannableHelperProvider;

  private final Provider<BillerCache> cacheBillerProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  // The AuthCache providers are the second and seventh arguments. Swapping them still compiles but
  // routes each cache to the other field, so callers must keep this order.
  public BillerConfirmationFragmentInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ConfirmationAdapter> confirmationAdapterProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<PinDialog> compInputPinProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<HtmlConverter> spannableHelperProvider, Provider<BillerCache> cacheBillerProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.confirmationAdapterProvider = confirmationAdapterProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.compInputPinProvider = compInputPinProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.spannableHelperProvider = spannableHelperProvider;
    this.cacheBillerProvider = cacheBillerProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on that interface.
  public static MembersInjector<ConfirmationFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ConfirmationAdapter> confirmationAdapterProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<PinDialog> compInputPinProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<HtmlConverter> spannableHelperProvider, Provider<BillerCache> cacheBillerProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    return new BillerConfirmationFragmentInjector(activityholderlistenerProvider, cacheProvider, confirmationAdapterProvider, dataConvertProvider, compInputPinProvider, dlgWaitProvider, cacheAuthProvider, dlgSheetInfoWithTitleProvider, spannableHelperProvider, cacheBillerProvider, apRemoteConfigProvider);
  }

  // The static setters assign fields directly, so each target field on ConfirmationFragment
  // must stay visible from this package.
  public static void setApRemoteConfig(ConfirmationFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    // A plain field write with no null check; a null argument is stored as is.
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void setCompInputPin(ConfirmationFragment instance, PinDialog compInputPin) {
    instance.compInputPin = compInputPin;
  }

  public static void setDataConvert(ConfirmationFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void setCacheBiller(ConfirmationFragment instance, BillerCache cacheBiller) {
    instance.cacheBiller = cacheBiller;
  }

  public static void setCacheAuth(ConfirmationFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void setConfirmationAdapter(ConfirmationFragment instance,
      ConfirmationAdapter confirmationAdapter) {
    instance.confirmationAdapter = confirmationAdapter;
  }

  public static void setSpannableHelper(ConfirmationFragment instance,
      HtmlConverter spannableHelper) {
    instance.spannableHelper = spannableHelper;
  }

  public static void setDlgSheetInfoWithTitle(ConfirmationFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void setDlgWait(ConfirmationFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // Base-level fields are set first, then this class's fields, in a fixed order. If a provider
    // throws partway, the fields before it stay set and the rest stay unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // Each get here runs once per injection, so with unscoped providers every fragment receives
    // its own instances. For example, injecting two fragments creates two ConfirmationAdapter
    // values.
    setConfirmationAdapter(instance, confirmationAdapterProvider.get());
    setDataConvert(instance, dataConvertProvider.get());
    setCompInputPin(instance, compInputPinProvider.get());
    setDlgWait(instance, dlgWaitProvider.get());
    // Uses cacheAuthProvider, not cacheProvider, which was already read at the top for the
    // base-level cache.
    setCacheAuth(instance, cacheAuthProvider.get());
    setDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    setSpannableHelper(instance, spannableHelperProvider.get());
    setCacheBiller(instance, cacheBillerProvider.get());
    setApRemoteConfig(instance, apRemoteConfigProvider.get());
  }
}
