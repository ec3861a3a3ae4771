/*
 * Lets a component inject dependencies into a BjjLinkingLandingFragment through one method.
 */
package app.bjj.ui;

public interface BjjLinkingLandingPageInjector {
	
	void injectBjjLinkingLandingPageFragment(BjjLinkingLandingFragment bjjLinkingLandingFragment);

}
