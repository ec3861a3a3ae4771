/*
 * Builds a new NotEligibleVoucherAdapter on each call, with nothing cached or shared between
 * calls.
 */
package ui.voucher

import ui.voucher2.NotEligibleVoucherAdapter

/** Factory lambda for NotEligibleVoucherAdapter. */
internal object StateHolderFactoryLambda : () -> NotEligibleVoucherAdapter {
    override fun invoke(): NotEligibleVoucherAdapter = NotEligibleVoucherAdapter()
}
