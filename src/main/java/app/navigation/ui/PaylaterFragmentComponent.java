/*
 * Component view through which HiltInjectFragment.inject passes its fragment for member injection.
 */
package app.navigation.ui;

public interface PaylaterFragmentComponent {
   void injectPaylaterMaintenanceFragment(PaylaterMaintenanceFragment fragment);
}
