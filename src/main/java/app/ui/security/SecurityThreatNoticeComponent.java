package app.ui.security;

/**
 * Single entry point for injecting dependencies into a SecurityThreatNoticeActivity.
 */
public interface SecurityThreatNoticeComponent {
  void injectSecurityThreatNoticeActivity(SecurityThreatNoticeActivity activity);
}
