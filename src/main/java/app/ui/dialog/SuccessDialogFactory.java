/*
 * Dagger factory that builds a SuccessDialog from a Context supplied by the held provider,
 * fetching that Context each time get() runs. newInstance() is the construction step and can be
 * used with a Context already in hand.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessDialogFactory implements Factory<SuccessDialog> {
  private final Provider<Context> contextProvider;

  public SuccessDialogFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuccessDialog get() {
    return newInstance(contextProvider.get());
  }

  public static SuccessDialogFactory create(Provider<Context> contextProvider) {
    return new SuccessDialogFactory(contextProvider);
  }

  public static SuccessDialog newInstance(Context context) {
    return new SuccessDialog(context);
  }
}
