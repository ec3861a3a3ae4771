/*
 * Supplier that creates a new PaymentCallbackHolder on each invocation.
 */
package app.qris.ui.confirm

import app.payment.dialog.PaymentCallbackHolder

class ObjectFactory : () -> PaymentCallbackHolder {
    override fun invoke(): PaymentCallbackHolder {
        return PaymentCallbackHolder()
    }
}
