package app.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() fetches an activity from the provider on each call and passes it straight to the
 * DialogBottomSheet constructor.
 */
public final class DialogContextFactory implements Factory<DialogBottomSheet> {
  private final Provider<FragmentActivity> contextProvider;

  public DialogContextFactory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogBottomSheet get() {
    return newInstance(contextProvider.get());
  }

  public static DialogContextFactory create(Provider<FragmentActivity> contextProvider) {
    return new DialogContextFactory(contextProvider);
  }

  public static DialogBottomSheet newInstance(FragmentActivity context) {
    return new DialogBottomSheet(context);
  }
}
