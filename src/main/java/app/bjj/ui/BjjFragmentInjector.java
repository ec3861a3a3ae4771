/*
 * Declares the injection method that fills a PendingStatusFragment's members.
 */
package app.bjj.ui;

public interface BjjFragmentInjector {

    void injectBjjStatusPendingFragment(PendingStatusFragment pendingStatusFragment);

}
