/*
 * Implemented by the generated component; BaseSheetDialogFragment.inject casts its component to
 * this type and calls injectView.
 */
package app.injection.sheet;

public interface SheetViewInjector {
  void injectView(ActivityEntryPoint view);
}
