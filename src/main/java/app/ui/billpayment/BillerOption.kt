package app.ui.billpayment

import app.biller.model.BillerType

/** One entry of the recurring-bill menu grid; only an active entry carries the biller it opens. */
data class BillerOption(
    val billerType: BillerType?,
    val icon: Int,
    val name: String,
    val active: Boolean
)
