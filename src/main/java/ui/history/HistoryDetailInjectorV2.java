/*
 * Injection entry point that HiltDetailFragmentBase casts its generated component to.
 */
package ui.history;

public interface HistoryDetailInjectorV2 {
    void injectHistoryDetailFragmentV2(TransactionDetailFragment fragment);
}
