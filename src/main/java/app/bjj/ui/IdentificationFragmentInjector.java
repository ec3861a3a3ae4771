package app.bjj.ui;

/**
 * Component entry point that injects {@link IdentificationNumberFragment}.
 */
public interface IdentificationFragmentInjector {
  /**
   * The component that implements this interface sets the parameter's injectable fields.
   */
  void injectBjjIdentificationNumberFragment(IdentificationNumberFragment param);
}
