/*
 * Supplies UpdateDialog objects by passing a Context from the held provider to the constructor;
 * create() wraps a provider, and newInstance() is the shared construction path.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<UpdateDialog> {
  private final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateDialog get() {
    // Each call yields a separate dialog.
    return newInstance(contextProvider.get());
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static UpdateDialog newInstance(Context context) {
    return new UpdateDialog(context);
  }
}
