/*
 * Declares the call that injects a PayLaterHistoryDetailFragment's dependencies.
 */
package app.paylater.history.ui;

public interface PaylaterHistoryDetailComponent {
    void injectPaylaterHistoryDetailFragment(PayLaterHistoryDetailFragment detailFragment);
}
