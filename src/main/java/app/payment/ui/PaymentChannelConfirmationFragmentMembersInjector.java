/*
 * Assigns eight dependencies to a PaymentChannelConfirmationFragment. injectMembers pulls one
 * object from each provider and passes it either to BaseActivityMembersInjector, for the two
 * inherited fields, or to the static setters here, for the fragment's own adapter, JSON converter,
 * auth cache, wait dialog, PIN dialog and full-screen status dialog. create is the factory entry
 * that builds the injector, and a generated component can also call the static setters on their
 * own. The fields, the constructor and injectMembers all list the providers in the same order,
 * which keeps the wiring easy to check.
 */
package app.payment.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.ui.components.PinDialog;
import app.payment.channel.ui.context.PaymentChannelConfirmationAdapter;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;

public final class PaymentChannelConfirmationFragmentMembersInjector implements MembersInjector<PaymentChannelConfirmationFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<PaymentChannelConfirmationAdapter> paymentChannelConfirmationAdapterProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  /**
   * Shares the AuthCache type with cacheProvider, so only argument position separates the
   * inherited cache from the fragment's cacheAuth field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<PinDialog> compInputPinProvider;

  private final Provider<StatusDialog> dlgInfoFullscreenProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public PaymentChannelConfirmationFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<PaymentChannelConfirmationAdapter> paymentChannelConfirmationAdapterProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<PinDialog> compInputPinProvider,
      Provider<StatusDialog> dlgInfoFullscreenProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.paymentChannelConfirmationAdapterProvider = paymentChannelConfirmationAdapterProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.compInputPinProvider = compInputPinProvider;
    this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<PaymentChannelConfirmationFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<PaymentChannelConfirmationAdapter> paymentChannelConfirmationAdapterProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<PinDialog> compInputPinProvider,
      Provider<StatusDialog> dlgInfoFullscreenProvider) {
    return new PaymentChannelConfirmationFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, paymentChannelConfirmationAdapterProvider, dataConvertProvider, cacheAuthProvider, dlgWaitProvider, compInputPinProvider, dlgInfoFullscreenProvider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package and this class must
   * stay beside the fragment.
   */
  public static void injectPaymentChannelConfirmationAdapter(
      PaymentChannelConfirmationFragment instance,
      PaymentChannelConfirmationAdapter paymentChannelConfirmationAdapter) {
    instance.paymentChannelConfirmationAdapter = paymentChannelConfirmationAdapter;
  }

  public static void injectCompInputPin(PaymentChannelConfirmationFragment instance,
      PinDialog compInputPin) {
    instance.compInputPin = compInputPin;
  }

  public static void injectDataConvert(PaymentChannelConfirmationFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(PaymentChannelConfirmationFragment instance,
      AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgInfoFullscreen(PaymentChannelConfirmationFragment instance,
      StatusDialog dlgInfoFullscreen) {
    instance.dlgInfoFullscreen = dlgInfoFullscreen;
  }

  public static void injectDlgWait(PaymentChannelConfirmationFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(PaymentChannelConfirmationFragment instance) {
    // Inherited fields go first, then the fragment's own. Each get() runs once per call, so a
    // provider that throws stops injection and leaves the later fields unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectPaymentChannelConfirmationAdapter(instance, paymentChannelConfirmationAdapterProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectCompInputPin(instance, compInputPinProvider.get());
    injectDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
  }
}
