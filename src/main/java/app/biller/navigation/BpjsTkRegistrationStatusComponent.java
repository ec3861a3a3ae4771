/*
 * Declares the single injection entry point that fills a BpjsTkRegistrationStatusFragment's
 * fields.
 */
package app.biller.navigation;

public interface BpjsTkRegistrationStatusComponent {
  void injectBpjsTkRegistrationStatusFragment(BpjsTkRegistrationStatusFragment fragment);
}
