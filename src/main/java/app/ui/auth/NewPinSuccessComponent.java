package app.ui.auth;

/**
 * Injection entry point that fills NewPinSuccessFragment's injected members.
 */
public interface NewPinSuccessComponent {
  void injectNewPinSuccessFragment(NewPinSuccessFragment fragment);
}
