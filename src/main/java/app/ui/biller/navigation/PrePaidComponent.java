package app.ui.biller.navigation;

public interface PrePaidComponent {
  /**
   * InjectingFragment.inject() calls this at most once per fragment instance.
   */
  void injectPrePaidFragment(PrePaidFragment prePaidFragment);
}
