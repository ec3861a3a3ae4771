/*
 * Dagger factory that constructs an ActivityEntryPoint with the activity context from its
 * provider, then sets its adapter field through SheetViewMembersInjector. Both providers are asked
 * again on each get(), so whether contexts or adapters are shared depends on them.
 */
package app.injection.sheet;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheetViewFactory implements Factory<ActivityEntryPoint> {
  private final Provider<Context> activityCtxProvider;

  private final Provider<SheetAdapter> adapterProvider;

  public SheetViewFactory(Provider<Context> activityCtxProvider,
      Provider<SheetAdapter> adapterProvider) {
    this.activityCtxProvider = activityCtxProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ActivityEntryPoint get() {
    ActivityEntryPoint instance = newInstance(activityCtxProvider.get());
    // The adapter can only be set once the instance exists, so construction has to come first.
    SheetViewMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static SheetViewFactory create(Provider<Context> activityCtxProvider,
      Provider<SheetAdapter> adapterProvider) {
    return new SheetViewFactory(activityCtxProvider, adapterProvider);
  }

  public static ActivityEntryPoint newInstance(Context activityCtx) {
    return new ActivityEntryPoint(activityCtx);
  }
}
