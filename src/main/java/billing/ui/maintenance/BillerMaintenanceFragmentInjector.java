/*
 * Declares the one call that injects dependencies into a MaintenanceNoticeFragment.
 */
package billing.ui.maintenance;

public interface BillerMaintenanceFragmentInjector {
  void injectBillerMaintenanceFragment(MaintenanceNoticeFragment billerMaintenanceFragment);
}
