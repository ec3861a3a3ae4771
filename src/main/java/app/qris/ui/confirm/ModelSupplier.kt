/*
 * Returns a new TransactionSummaryMapper instance each time it is invoked.
 */
package app.qris.ui.confirm

import ui.transaction.mapper.TransactionSummaryMapper

private object ModelSupplier : () -> TransactionSummaryMapper {
    override fun invoke() = TransactionSummaryMapper()
}
