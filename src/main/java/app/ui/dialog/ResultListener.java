/*
 * Single-method callback receiving a BillerMonthListDialog; a lambda can implement it.
 */
package app.ui.dialog;

public interface ResultListener {

    void dispatch(BillerMonthListDialog dialogEBillerSearch);

}
