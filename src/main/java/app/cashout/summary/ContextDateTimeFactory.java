/*
 * Builds a CashoutSummaryBuilder from a Context and a DateTimeHelper, each taken from its own
 * provider. The constructor only stores the providers, and the values are fetched when get() runs.
 * So each get() returns a new builder holding whatever the providers return at that moment.
 */
package app.cashout.summary;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.DateTimeHelper;

public final class ContextDateTimeFactory implements Factory<CashoutSummaryBuilder> {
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
   * get() delegates here, so a change to how the builder is made belongs in this one place.
   */
  public static CashoutSummaryBuilder newInstance(Context context, DateTimeHelper dateTime) {
    return new CashoutSummaryBuilder(context, dateTime);
  }

  @Override
  public CashoutSummaryBuilder get() {
    return newInstance(contextProvider.get(), dateTimeProvider.get());
  }
}
