/*
 * Produces TransactionDetailBuilder objects for Dagger by pairing a Context with a DateTimeHelper.
 * get() resolves both providers and passes them to newInstance, which calls the
 * TransactionDetailBuilder constructor directly, with no module method and no null check in
 * between.
 */
package ui.datetime;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.DateTimeHelper;

public final class ContextDateTimeFactory implements Factory<TransactionDetailBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  public ContextDateTimeFactory(Provider<Context> contextProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  public static ContextDateTimeFactory create(Provider<Context> contextProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    return new ContextDateTimeFactory(contextProvider, dateTimeProvider);
  }

  /**
   * Usable without providers when both dependencies are already resolved.
   */
  public static TransactionDetailBuilder newInstance(Context context, DateTimeHelper dateTime) {
    return new TransactionDetailBuilder(context, dateTime);
  }

  @Override
  public TransactionDetailBuilder get() {
    // Both providers are asked again on each call, and every call returns a new builder.
    return newInstance(contextProvider.get(), dateTimeProvider.get());
  }
}
