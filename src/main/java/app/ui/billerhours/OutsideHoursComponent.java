/*
 * Declares the injection entry point that BillerBaseFragment calls on attach.
 */
package app.ui.billerhours;

public interface OutsideHoursComponent
        {

    void injectBillerOutsideOperationalHoursFragment(BillerOutsideHoursFragment fragment);
}
