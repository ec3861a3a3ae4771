/*
 * Each call builds a new PaymentDataMapper with its no-argument constructor.
 */
package app.qris.ui.confirm

import ui.transaction.mapper.PaymentDataMapper

private object PaymentDataMapperFactory : () -> PaymentDataMapper {
    override fun invoke(): PaymentDataMapper = PaymentDataMapper()
}
