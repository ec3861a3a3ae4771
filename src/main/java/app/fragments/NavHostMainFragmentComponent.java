/*
 * Component contract that injects dependencies into an EntryPointFragment.
 */
package app.fragments;

public interface NavHostMainFragmentComponent {
  void injectNavHostMainFragment(EntryPointFragment fragment);
}
