/*
 * Fills the adapter field of an already built FilterSheetDialog: injectMembers takes an
 * AdapterBase from the provider and assigns it through the static injectAdapter.
 */
package app.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.provider.AdapterBase;

public final class AdapterMembersInjector implements MembersInjector<FilterSheetDialog> {
  private final Provider<AdapterBase> adapterProvider;

  public AdapterMembersInjector(Provider<AdapterBase> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(FilterSheetDialog instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the dialog's field is visible in this
   * package; the static form lets callers supply an adapter without a provider.
   */
  public static void injectAdapter(FilterSheetDialog instance, AdapterBase adapter) {
    instance.adapter = adapter;
  }

  public static MembersInjector<FilterSheetDialog> create(Provider<AdapterBase> adapterProvider) {
    return new AdapterMembersInjector(adapterProvider);
  }
}
