/*
 * Exposes the inbox view model's enabled flag as a Boolean factory, taking the value from
 * ViewModelFlagModule.provideEnabled(), which returns true.
 */
package app.inbox.ui;

import dagger.internal.Factory;

public final class InboxFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static InboxFlagFactory create() {
    // The factory has no state, so every call hands out the one holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return InboxViewModelModule.ViewModelFlagModule.provideEnabled();
  }

  // Lazily created shared instance returned by create().
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    private static final InboxFlagFactory INSTANCE = new InboxFlagFactory();
  }
}
