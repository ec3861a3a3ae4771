package app.ui.paylater;

/**
 * Entry point a component implements to fill the injected fields of a
 * PayLaterRegisterResultFragment.
 */
public interface PaylaterRegisterWebviewResultFragmentInjector {
  /**
   * Injects dependencies into {@code fragment}.
   */
  void injectPaylaterRegisterWebviewResultFragment(PayLaterRegisterResultFragment fragment);
}
