/*
 * Dagger factory producing FraudDialogHelper objects, each built from a Context obtained from the
 * provider when get() runs. newInstance() lets callers with their own Context build one the same
 * way.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextWidgetFactory implements Factory<FraudDialogHelper> {
  private final Provider<Context> contextProvider;

  public ContextWidgetFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FraudDialogHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ContextWidgetFactory create(Provider<Context> contextProvider) {
    return new ContextWidgetFactory(contextProvider);
  }

  public static FraudDialogHelper newInstance(Context context) {
    return new FraudDialogHelper(context);
  }
}
