/*
 * Injects a MixContentAdapter into a MixLayout by writing its adapter field directly.
 * injectMembers asks the provider for an adapter on each call. The static injectAdapter takes an
 * adapter already in hand, so callers can inject without a provider.
 */
package app.mix.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AdapterMembersInjector implements MembersInjector<MixLayout> {
  private final Provider<MixContentAdapter> adapterProvider;

  public AdapterMembersInjector(Provider<MixContentAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MixLayout> create(
      Provider<MixContentAdapter> adapterProvider) {
    return new AdapterMembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(MixLayout instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(MixLayout instance, MixContentAdapter adapter) {
    instance.adapter = adapter;
  }
}
