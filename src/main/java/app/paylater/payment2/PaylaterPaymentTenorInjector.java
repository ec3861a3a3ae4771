package app.paylater.payment2;

/**
 * Titik injeksi untuk {@link PaylaterTenorListFragment}.
 */
public interface PaylaterPaymentTenorInjector {

  /**
   * Fills the injected fields of the given fragment. PaylaterPaymentTenorFragmentBase.inject()
   * calls it at most once per fragment.
   */
  void injectPaylaterPaymentTenorFragment(PaylaterTenorListFragment fragment);
}
