/*
 * Builds FilterSheetDialog objects in two steps: construction from a Context, then handing an
 * AdapterBase to AdapterMembersInjector.injectAdapter. get() performs both steps with values from
 * its two providers and returns a new dialog on each call.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.provider.AdapterBase;

public final class AdapterInjectingFactory implements Factory<FilterSheetDialog> {
  private final Provider<Context> activityCtxProvider;

  private final Provider<AdapterBase> adapterProvider;

  public AdapterInjectingFactory(Provider<Context> activityCtxProvider,
      Provider<AdapterBase> adapterProvider) {
    this.activityCtxProvider = activityCtxProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FilterSheetDialog get() {
    FilterSheetDialog instance = newInstance(activityCtxProvider.get());
    // Runs after the constructor, so code in the FilterSheetDialog constructor cannot rely on the
    // adapter. A dialog made by newInstance alone skips this step.
    AdapterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static AdapterInjectingFactory create(Provider<Context> activityCtxProvider,
      Provider<AdapterBase> adapterProvider) {
    return new AdapterInjectingFactory(activityCtxProvider, adapterProvider);
  }

  public static FilterSheetDialog newInstance(Context activityCtx) {
    return new FilterSheetDialog(activityCtx);
  }
}
