package app.core.features.paylater.util

/**
 * The filters of the PayLater transaction history, in the order their chips show: every transaction,
 * the purchases paid with PayLater, the repayments of PayLater bills. [title] is the chip's label;
 * [type] the transaction type the history is asked for (none: all of them).
 */
enum class FilterType(val title: String, val type: String?) {
    ALL("ALL", null),
    PURCHASE("PURCHASE", "PURCHASE"),
    REPAYMENT("REPAYMENT", "REPAYMENT");

    /** The history request's query for this filter. */
    fun queryParams(): Map<String, String> = type?.let { mapOf("type" to it) }.orEmpty()
}
