package app.ui.voucher;

/**
 * Entry point through which the component injects a MitalorHomeFragment's fields.
 */
public interface HomeFragmentInjector {
  void injectMitalorHomeFragment(MitalorHomeFragment fragment);
}
