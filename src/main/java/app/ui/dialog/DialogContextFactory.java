package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() fetches a Context from the provider on each call and passes it straight to the
 * DialogBottomSheet constructor.
 */
public final class DialogContextFactory implements Factory<DialogBottomSheet> {
  private final Provider<Context> contextProvider;

  public DialogContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogBottomSheet get() {
    return newInstance(contextProvider.get());
  }

  public static DialogContextFactory create(Provider<Context> contextProvider) {
    return new DialogContextFactory(contextProvider);
  }

  public static DialogBottomSheet newInstance(Context context) {
    return new DialogBottomSheet(context);
  }
}
