/*
 * Declares the one call that injects a PeriodSelectView's dependencies.
 */
package app.ui.periodselect;

public interface BillerMonthListComponent {

  void injectBillerMonthList(PeriodSelectView list);

}
