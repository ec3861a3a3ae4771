package app.ui.paylater;

/**
 * Entry point a component implements to fill the injected fields of an AccountSyncFragment.
 */
public interface PaylaterSyncAccountFragmentInjector {
  /**
   * Injects dependencies into {@code fragment}.
   */
  void injectPaylaterSyncAccountFragment(AccountSyncFragment fragment);
}
