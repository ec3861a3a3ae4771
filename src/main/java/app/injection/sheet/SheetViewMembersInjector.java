/*
 * Sets the adapter field of an existing ActivityEntryPoint. injectMembers takes the adapter from
 * the stored provider, while the static injectAdapter receives it directly and is also called by
 * SheetViewFactory right after construction.
 */
package app.injection.sheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetViewMembersInjector implements MembersInjector<ActivityEntryPoint> {
  private final Provider<SheetAdapter> adapterProvider;

  public SheetViewMembersInjector(Provider<SheetAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ActivityEntryPoint> create(Provider<SheetAdapter> adapterProvider) {
    return new SheetViewMembersInjector(adapterProvider);
  }

  public static void injectAdapter(ActivityEntryPoint instance, SheetAdapter adapter) {
    instance.adapter = adapter;
  }

  @Override
  public void injectMembers(ActivityEntryPoint instance) {
    injectAdapter(instance, adapterProvider.get());
  }
}
