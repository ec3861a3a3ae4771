/*
 * Declares the one method that injects dependencies into a DropOffFragment.
 */
package app.bjj.ui;

public interface DropOffFragmentComponent {
  void injectDropOffFragment(DropOffFragment DropOffFragment);
}
