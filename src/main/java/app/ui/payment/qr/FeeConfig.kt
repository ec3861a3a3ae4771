/*
 * Mutable holder for a tip fee: an optional fixed amount, an optional percentage and a tip type,
 * each null by default.
 */
package app.ui.payment.qr

import payment.transaction.TipType

data class FeeConfig(var amount: Double? = null, var percentage: Double? = null, var type: TipType? = null)
