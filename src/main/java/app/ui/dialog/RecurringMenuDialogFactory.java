/*
 * Dagger factory for RecurringMenuDialog: get() fetches a Context from the held provider and
 * passes it through newInstance to the constructor. It returns a new dialog each time, with no
 * further injection.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringMenuDialogFactory implements Factory<RecurringMenuDialog> {
  private final Provider<Context> activityCtxProvider;

  public RecurringMenuDialogFactory(Provider<Context> activityCtxProvider) {
    this.activityCtxProvider = activityCtxProvider;
  }

  @Override
  public RecurringMenuDialog get() {
    return newInstance(activityCtxProvider.get());
  }

  public static RecurringMenuDialogFactory create(Provider<Context> activityCtxProvider) {
    return new RecurringMenuDialogFactory(activityCtxProvider);
  }

  public static RecurringMenuDialog newInstance(Context activityCtx) {
    return new RecurringMenuDialog(activityCtx);
  }
}
