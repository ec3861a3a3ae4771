/*
 * Declares the call PlnPostpaidFragmentBase.inject makes on its component.
 */
package app.billing.ui.navigation;

public interface PlnPostpaidFragmentComponent  {

    void injectPlnPostpaidFragment(PlnPostpaidFragment plnFragment);
}
