/*
 * Makes a fresh WaitDialog for Dagger on each get() call, passing the constructor the Context that
 * the provider returns at that moment.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<WaitDialog> {
  private final Provider<Context> contextProvider;

  public ContextHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WaitDialog get() {
    return newInstance(contextProvider.get());
  }

  public static ContextHelperFactory create(Provider<Context> contextProvider) {
    return new ContextHelperFactory(contextProvider);
  }

  /**
   * Static path that builds the dialog from a Context the caller already holds, bypassing the
   * provider.
   */
  public static WaitDialog newInstance(Context context) {
    return new WaitDialog(context);
  }
}
