package app.ui.auth;

/**   Interface Used By Hilt To Inject LoginPhoneFragment   **/
public interface LoginPhoneComponent {
  /**
   * Injects A Type Of LoginPhoneFragment
   */
  void injectLoginPhoneFragment(LoginPhoneFragment owner);
}
