/*
 * Implemented by the component that inject() casts to, so it can fill this fragment's members.
 */
package app2.app.feature.payment.common.pln.product.type;

public interface PlnProductTypeInjector {

    void injectPlnProductTypeFragment(ProductTypeFragment fragment);
}
