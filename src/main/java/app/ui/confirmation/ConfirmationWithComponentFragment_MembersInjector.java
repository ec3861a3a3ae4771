/*
 * Fills a ConfirmationWithComponentFragment's injected fields from eighteen providers passed in at
 * construction. injectMembers takes one value from each provider in a fixed order and assigns it.
 * The first two values go through BaseActivityMembersInjector for fields held by the base type.
 * The rest go through the static inject methods here, which write the fragment's fields directly
 * and so need those fields visible within this package. create is a static factory that passes its
 * arguments straight to the constructor in the same order.
 */
package app.ui.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.components.KeyboardVisibilityListener;
import app.ui.components.PinDialog;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.WaitDialog;
import app.ui.payment.shared.ConfirmationAdapter;
import app.ui.payment.shared.ConfirmationProductBundleAdapter;
import app.ui.payment.shared.ConfirmationTotalAdapter;
import app.notification.LoginDeviceNotifier;
import app.di.core.cache.AuthCache;
import app.di.core.cache.BillerCache;
import app.di.data.model.RemoteConfigRepository;
import app.di.data.model.JsonConverter;
import app.core.common.device.LocationTracker;
import app.di.common.ui.HtmlConverter;

public final class ConfirmationWithComponentFragment_MembersInjector implements MembersInjector<ConfirmationWithComponentFragment> {
  /**
   * Feeds the base type's holder-listener field rather than a field declared on the fragment
   * itself.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * AuthCache comes from two separate providers: this one fills the base type's cache field, and
   * cacheAuthProvider fills the fragment's own cacheAuth field. They yield the same object only if
   * the binding behind them is scoped that way.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<ConfirmationAdapter> confirmationAdapterProvider;

  private final Provider<ConfirmationProductBundleAdapter> confirmationProductBundleAdapterProvider;

  private final Provider<ConfirmationTotalAdapter> confirmationTotalAdapterProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  /**
   * Second AuthCache source, which targets the fragment's cacheAuth field rather than the base
   * type's cache field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KeyboardVisibilityListener> keyboardHandlerProvider;

  private final Provider<StatusDialog> dlgInfoFullScreenProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<HtmlConverter> spannableHelperProvider;

  private final Provider<BillerCache> cacheBillerProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider;

  private final Provider<PinDialog> compInputPinProvider;

  private final Provider<ConfirmDialog> dlgSheetInfoConfirmationProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  /**
   * Stores each provider without calling it, so nothing is resolved until injectMembers runs; the
   * parameter order must match create, which uses the same positional list.
   */
  public ConfirmationWithComponentFragment_MembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ConfirmationAdapter> confirmationAdapterProvider,
      Provider<ConfirmationProductBundleAdapter> confirmationProductBundleAdapterProvider,
      Provider<ConfirmationTotalAdapter> confirmationTotalAdapterProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<KeyboardVisibilityListener> keyboardHandlerProvider,
      Provider<StatusDialog> dlgInfoFullScreenProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<HtmlConverter> spannableHelperProvider,
      Provider<BillerCache> cacheBillerProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider, Provider<PinDialog> compInputPinProvider,
      Provider<ConfirmDialog> dlgSheetInfoConfirmationProvider,
      Provider<LocationTracker> gpsTrackerProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.confirmationAdapterProvider = confirmationAdapterProvider;
    this.confirmationProductBundleAdapterProvider = confirmationProductBundleAdapterProvider;
    this.confirmationTotalAdapterProvider = confirmationTotalAdapterProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.keyboardHandlerProvider = keyboardHandlerProvider;
    this.dlgInfoFullScreenProvider = dlgInfoFullScreenProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.spannableHelperProvider = spannableHelperProvider;
    this.cacheBillerProvider = cacheBillerProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.newLoginDeviceServiceProvider = newLoginDeviceServiceProvider;
    this.compInputPinProvider = compInputPinProvider;
    this.dlgSheetInfoConfirmationProvider = dlgSheetInfoConfirmationProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
  }

  /**
   * Takes the same eighteen providers in the same order as the constructor. Two of them share the
   * type Provider<AuthCache>, so swapping those arguments would still compile but would fill the
   * wrong fields.
   */
  public static MembersInjector<ConfirmationWithComponentFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ConfirmationAdapter> confirmationAdapterProvider,
      Provider<ConfirmationProductBundleAdapter> confirmationProductBundleAdapterProvider,
      Provider<ConfirmationTotalAdapter> confirmationTotalAdapterProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<KeyboardVisibilityListener> keyboardHandlerProvider,
      Provider<StatusDialog> dlgInfoFullScreenProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<HtmlConverter> spannableHelperProvider, Provider<BillerCache> cacheBillerProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider,
      Provider<PinDialog> compInputPinProvider,
      Provider<ConfirmDialog> dlgSheetInfoConfirmationProvider,
      Provider<LocationTracker> gpsTrackerProvider) {
    return new ConfirmationWithComponentFragment_MembersInjector(activityholderlistenerProvider, cacheProvider, confirmationAdapterProvider, confirmationProductBundleAdapterProvider, confirmationTotalAdapterProvider, dataConvertProvider, cacheAuthProvider, keyboardHandlerProvider, dlgInfoFullScreenProvider, dlgSheetInfoProvider, spannableHelperProvider, cacheBillerProvider, dlgWaitProvider, apRemoteConfigProvider, newLoginDeviceServiceProvider, compInputPinProvider, dlgSheetInfoConfirmationProvider, gpsTrackerProvider);
  }

  /**
   * Public and static so a caller can set this one field without building a full injector; it
   * stores the reference as given, including null.
   */
  public static void injectDlgInfoFullScreen(ConfirmationWithComponentFragment instance, StatusDialog dlgInfoFullScreen) {
    instance.dlgInfoFullScreen = dlgInfoFullScreen;
  }

  @Override
  public void injectMembers(ConfirmationWithComponentFragment instance) {
    // The two base-type fields are set before any field declared on the fragment.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectConfirmationAdapter(instance, confirmationAdapterProvider.get());
    injectConfirmationProductBundleAdapter(instance, confirmationProductBundleAdapterProvider.get());
    injectConfirmationTotalAdapter(instance, confirmationTotalAdapterProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    // A second AuthCache value from its own get call, separate from the one passed to injectCache
    // above.
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectKeyboardHandler(instance, keyboardHandlerProvider.get());
    // Calls the public setter declared above; it is the same direct assignment used by the setters
    // further down.
    injectDlgInfoFullScreen(instance, dlgInfoFullScreenProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectSpannableHelper(instance, spannableHelperProvider.get());
    injectCacheBiller(instance, cacheBillerProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
    injectNewLoginDeviceService(instance, newLoginDeviceServiceProvider.get());
    injectCompInputPin(instance, compInputPinProvider.get());
    injectDlgSheetInfoConfirmation(instance, dlgSheetInfoConfirmationProvider.get());
    // After this line all eighteen fields are assigned; no value is checked for null along the
    // way.
    injectGpsTracker(instance, gpsTrackerProvider.get());
  }

  /**
   * Like the other static setters below, this assigns one field directly with no check.
   * injectMembers uses it, and it can also be called on its own.
   */
  public static void injectApRemoteConfig(ConfirmationWithComponentFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void injectCompInputPin(ConfirmationWithComponentFragment instance,
      PinDialog compInputPin) {
    instance.compInputPin = compInputPin;
  }

  public static void injectDataConvert(ConfirmationWithComponentFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheBiller(ConfirmationWithComponentFragment instance,
      BillerCache cacheBiller) {
    instance.cacheBiller = cacheBiller;
  }

  /**
   * Target of cacheAuthProvider, distinct from the base type's cache field, which
   * BaseActivityMembersInjector.injectCache sets.
   */
  public static void injectCacheAuth(ConfirmationWithComponentFragment instance,
      AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectConfirmationAdapter(ConfirmationWithComponentFragment instance,
      ConfirmationAdapter confirmationAdapter) {
    instance.confirmationAdapter = confirmationAdapter;
  }

  public static void injectConfirmationTotalAdapter(ConfirmationWithComponentFragment instance,
      ConfirmationTotalAdapter confirmationTotalAdapter) {
    instance.confirmationTotalAdapter = confirmationTotalAdapter;
  }

  public static void injectSpannableHelper(ConfirmationWithComponentFragment instance,
      HtmlConverter spannableHelper) {
    instance.spannableHelper = spannableHelper;
  }

  public static void injectGpsTracker(ConfirmationWithComponentFragment instance,
      LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectKeyboardHandler(ConfirmationWithComponentFragment instance,
      KeyboardVisibilityListener keyboardHandler) {
    instance.keyboardHandler = keyboardHandler;
  }

  /**
   * Fills the SheetInfoDialog field; the ConfirmDialog field with a similar name is set separately
   * by injectDlgSheetInfoConfirmation.
   */
  public static void injectDlgSheetInfo(ConfirmationWithComponentFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectConfirmationProductBundleAdapter(
      ConfirmationWithComponentFragment instance,
      ConfirmationProductBundleAdapter confirmationProductBundleAdapter) {
    instance.confirmationProductBundleAdapter = confirmationProductBundleAdapter;
  }

  public static void injectNewLoginDeviceService(ConfirmationWithComponentFragment instance,
      LoginDeviceNotifier newLoginDeviceService) {
    instance.newLoginDeviceService = newLoginDeviceService;
  }

  /**
   * Fills the ConfirmDialog field, which is separate from the SheetInfoDialog one despite the
   * similar names.
   */
  public static void injectDlgSheetInfoConfirmation(ConfirmationWithComponentFragment instance,
      ConfirmDialog dlgSheetInfoConfirmation) {
    instance.dlgSheetInfoConfirmation = dlgSheetInfoConfirmation;
  }

  /**
   * The order of the setters in this class does not reflect injection order: injectMembers calls
   * this one between injectCacheBiller and injectApRemoteConfig.
   */
  public static void injectDlgWait(ConfirmationWithComponentFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
