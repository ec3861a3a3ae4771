/*
 * Lets a component inject dependencies into a BjjStatusRejectedFragment through one method.
 */
package app.bjj.ui;

public interface BjjStatusRejectedInjector {
	
	void injectBjjStatusRejectedFragment(BjjStatusRejectedFragment bjjStatusRejectedFragment);

}
