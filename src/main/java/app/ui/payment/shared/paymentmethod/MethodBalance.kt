/*
 * Data class pairing a method with its balance, giving value equality, copy and destructuring.
 */
package app.ui.payment.shared.paymentmethod

import app.ui.payment.shared.paymentmethod.PaymentMethod

data class MethodBalance(val method: PaymentMethod, val balance: Double)
