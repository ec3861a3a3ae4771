package app.ui.auth;

import com.app.feature.auth.ui.newpin.NewPinSuccessFragment;

/**
 * Injection entry point that fills NewPinSuccessFragment's injected members.
 */
public interface NewPinSuccessComponent {
  void injectNewPinSuccessFragment(NewPinSuccessFragment fragment);
}
