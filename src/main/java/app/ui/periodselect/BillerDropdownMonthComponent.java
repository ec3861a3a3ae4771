/*
 * Declares the one call that injects a PeriodDropdownView's dependencies.
 */
package app.ui.periodselect;

public interface BillerDropdownMonthComponent {

  void injectBillerDropdownMonth(PeriodDropdownView periodSelectDropDownView);

}
