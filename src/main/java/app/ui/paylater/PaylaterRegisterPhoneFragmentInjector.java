package app.ui.paylater;

/**
 * PaylaterBaseFragment.inject casts its component to this type, so the component must implement
 * it.
 */
public interface PaylaterRegisterPhoneFragmentInjector {
  /**
   * Injects dependencies into {@code fragment}.
   */
  void injectPaylaterRegisterPhoneFragment(PaylaterRegisterFragment fragment);
}
