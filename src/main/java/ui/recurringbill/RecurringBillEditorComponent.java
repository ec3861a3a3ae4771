/*
 * The entry point that the editor fragment base casts its generated component to.
 */
package ui.recurringbill;

public interface RecurringBillEditorComponent {
  void injectRecurringBillEditorFragment(RecurringBillEditorFragment recurringBillEditorFragment);
}
