package app.paylater.ui;

/**
 * Interface for providing injection to {@link PaylaterHomeFragment}.
 */
public interface PaylaterHomeComponent {
  /**
   * HiltPaylaterHomeFragment.inject() calls this at most once per fragment instance.
   */
  void injectPaylaterHomeFragment(PaylaterHomeFragment fragment);
}
