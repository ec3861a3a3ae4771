package app.transaction.recent;

/**
 * Injector interface for the recent transaction view.
 */
public interface RecentTransactionViewComponent {
  /**
   * InjectableFrameLayout.inject calls this once per view to fill its fields.
   */
  void injectRecentTransactionViewComponent(RecentNumberListView recentNumberListView);
}
