/*
 * Makes a new ResultDialog for Dagger on each get() call, passing the constructor the Context the
 * provider returns at that moment.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultDialogFactory implements Factory<ResultDialog> {
  private final Provider<Context> contextProvider;

  public ResultDialogFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResultDialog get() {
    return newInstance(contextProvider.get());
  }

  public static ResultDialogFactory create(Provider<Context> contextProvider) {
    return new ResultDialogFactory(contextProvider);
  }

  /**
   * Static path that builds the dialog from a Context the caller already holds, bypassing the
   * provider.
   */
  public static ResultDialog newInstance(Context context) {
    return new ResultDialog(context);
  }
}
