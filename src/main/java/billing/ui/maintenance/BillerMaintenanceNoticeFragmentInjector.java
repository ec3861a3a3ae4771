/*
 * Declares the one call that injects dependencies into a ProviderMaintenanceNoticeFragment.
 */
package billing.ui.maintenance;

public interface BillerMaintenanceNoticeFragmentInjector {
  void injectBillerMaintenanceNoticeFragment(
      ProviderMaintenanceNoticeFragment billerMaintenanceNoticeFragment);
}
