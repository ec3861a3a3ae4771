package app.ui.paylater;

public interface PaylaterLandingComponent {
  /**
   * Injects the given PayLaterAdvertisementFragment. The component implementing this interface
   * supplies the body.
   */
  void injectPaylaterLandingAdvertisementFragment(PayLaterAdvertisementFragment advertisementfragment);
}
