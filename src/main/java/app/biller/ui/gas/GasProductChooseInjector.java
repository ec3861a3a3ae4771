/*
 * Declares the method a Dagger component implements to inject a GasProductChooseFragment's fields.
 */
package app.biller.ui.gas;

public interface GasProductChooseInjector {
    void injectGasProductChooseFragment(GasProductChooseFragment gasProductChooseFragment);
}
