/*
 * Lets a component inject dependencies into a BjjLinkingWebviewFragment through one method.
 */
package app.bjj.ui;

public interface BjjLinkingWebviewInjector {
	
	void injectBjjLinkingWebviewFragment(BjjLinkingWebviewFragment bjjLinkingWebviewFragment);

}
