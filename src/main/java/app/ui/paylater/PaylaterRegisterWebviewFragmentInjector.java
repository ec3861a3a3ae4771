package app.ui.paylater;

/**
 * Entry point a component implements to fill the injected fields of a PaylaterWebviewFragment.
 */
public interface PaylaterRegisterWebviewFragmentInjector {
  /**
   * Injects dependencies into {@code fragment}.
   */
  void injectPaylaterRegisterWebviewFragment(PaylaterWebviewFragment fragment);
}
