/*
 * Fills the converter, wait-dialog and auth-cache fields of a RecurringBillStarterFragment from
 * three providers. create wraps the providers in an injector. injectMembers reads one value from
 * each provider and passes it to the matching static setter, which writes the field directly. The
 * setters can also be called on their own to set a single field without any provider.
 */
package ui.recurringbill;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.ui.dialog.WaitDialog;

/**
 * Sets only the three fields declared on RecurringBillStarterFragment. Unlike the other injectors here,
 * it calls no base-class injector, so nothing declared on a superclass is filled by this class.
 */
public final class AuthenticatedFragmentMembersInjector implements MembersInjector<RecurringBillStarterFragment> {
  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * The providers are stored as given, and none is read until injectMembers runs.
   */
  public AuthenticatedFragmentMembersInjector(Provider<JsonConverter> dataConvertProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<AuthCache> cacheAuthProvider) {
    this.dataConvertProvider = dataConvertProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<RecurringBillStarterFragment> create(
      Provider<JsonConverter> dataConvertProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new AuthenticatedFragmentMembersInjector(dataConvertProvider, dlgWaitProvider, cacheAuthProvider);
  }

  public static void setDataConvert(RecurringBillStarterFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void setCacheAuth(RecurringBillStarterFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void setDlgWait(RecurringBillStarterFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  /**
   * Each call asks every provider again, so whether a second injection reuses the same objects
   * depends on how each provider was bound.
   */
  @Override
  public void injectMembers(RecurringBillStarterFragment instance) {
    setDataConvert(instance, dataConvertProvider.get());
    setDlgWait(instance, dlgWaitProvider.get());
    setCacheAuth(instance, cacheAuthProvider.get());
  }
}
