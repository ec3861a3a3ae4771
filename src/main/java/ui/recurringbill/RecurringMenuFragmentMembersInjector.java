/*
 * Fills a BillerRecurringFragment's injected fields from seven providers. injectMembers passes the
 * holder listener and the auth cache to BaseActivityMembersInjector for the inherited members. It
 * then reads the menu adapter, the menu dialog, the wait dialog, the info sheet and the analytics
 * publisher in turn, and writes each one through a static setter. Each setter assigns one field
 * and can be called alone.
 */
package ui.recurringbill;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.RecurringMenuDialog;
import app.ui.dialog.WaitDialog;
import app.ui.recurringbiller.BillerMenuAdapter;

public final class RecurringMenuFragmentMembersInjector implements MembersInjector<BillerRecurringFragment> {
  /**
   * Read only in injectMembers, where it is passed with cacheProvider to the base-class injector;
   * neither has a setter here.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<BillerMenuAdapter> recurringMenuAdapterProvider;

  private final Provider<RecurringMenuDialog> dlgSheetBillerRecurringProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  /**
   * The seven provider types all differ, so a swapped argument is a compile error.
   */
  public RecurringMenuFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<BillerMenuAdapter> recurringMenuAdapterProvider,
      Provider<RecurringMenuDialog> dlgSheetBillerRecurringProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.recurringMenuAdapterProvider = recurringMenuAdapterProvider;
    this.dlgSheetBillerRecurringProvider = dlgSheetBillerRecurringProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<BillerRecurringFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<BillerMenuAdapter> recurringMenuAdapterProvider,
      Provider<RecurringMenuDialog> dlgSheetBillerRecurringProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    // Passes the providers to the constructor in the same order.
    return new RecurringMenuFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, recurringMenuAdapterProvider, dlgSheetBillerRecurringProvider, dlgWaitProvider, dlgSheetInfoWithTitleProvider, apLogAnalyticProvider);
  }

  /**
   * A plain field write with no null check, so the value is stored exactly as passed.
   */
  public static void setRecurringMenuAdapter(BillerRecurringFragment instance,
      BillerMenuAdapter recurringMenuAdapter) {
    instance.recurringMenuAdapter = recurringMenuAdapter;
  }

  public static void setDlgSheetBillerRecurring(BillerRecurringFragment instance,
      RecurringMenuDialog dlgSheetBillerRecurring) {
    instance.dlgSheetBillerRecurring = dlgSheetBillerRecurring;
  }

  public static void setDlgSheetInfoWithTitle(BillerRecurringFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void setDlgWait(BillerRecurringFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void setApLogAnalytic(BillerRecurringFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }

  /**
   * One get per provider per call, with the two base members set before the five fragment fields.
   */
  @Override
  public void injectMembers(BillerRecurringFragment instance) {

    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());

    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        // These calls run in a different order from the setter declarations. Each setter touches
        // only its own field, so the order here only decides when each provider is asked.
        setRecurringMenuAdapter(instance, recurringMenuAdapterProvider.get());
        setDlgSheetBillerRecurring(instance, dlgSheetBillerRecurringProvider.get());
        setDlgWait(instance, dlgWaitProvider.get());
        setDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
        setApLogAnalytic(instance, apLogAnalyticProvider.get());
  }
}
