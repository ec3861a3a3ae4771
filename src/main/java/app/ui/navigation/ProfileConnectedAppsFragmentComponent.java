/*
 * Injection entry point that fills a ConnectedAppsFragment's dependencies from a component.
 */
package app.ui.navigation;

public interface ProfileConnectedAppsFragmentComponent
{
	void injectProfileConnectedAppsFragment(ConnectedAppsFragment instance);
}
