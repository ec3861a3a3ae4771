/*
 * Injection entry point that fills the fields of a UserStarterFragment.
 */
package mitalor.navigation;

public interface UserStarterFragmentComponent {

  	public void injectMitalorStarterFragment(
		UserStarterFragment mitalorStarterFragment);
}
