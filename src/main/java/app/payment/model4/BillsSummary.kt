/*
 * Holds a bills summary that Moshi binds from JSON keys matching each property. equals, hashCode
 * and toString are overridden and delegate to the private extension functions below. Equality and
 * hashing cover all four properties in the same order, so equal summaries hash alike. toString
 * joins looked-up labels with each value.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

data class BillsSummary(
    @field:Json(name = "totalUnpaidBillsFormatted") var totalUnpaidBillsFormatted: String,
    @field:Json(name = "totalUnpaidBills") var totalUnpaidBills: Double,
    @field:Json(name = "nearestBills") var nearestBills: List<BillReminder>,
    @field:Json(name = "incomingBills") var incomingBills: List<BillReminder>,
) {
    override fun equals(other: Any?): Boolean = equalsImpl(other)

    override fun hashCode(): Int = hashCodeImpl()

    override fun toString(): String = toStringImpl()
}

private fun BillsSummary.equalsImpl(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BillsSummary) return false

    if (totalUnpaidBillsFormatted != other.totalUnpaidBillsFormatted) return false
    if (totalUnpaidBills.compareTo(other.totalUnpaidBills) != 0) return false
    // List equality compares element by element through BillReminder.equals, so the same reminders
    // in a different order are not equal.
    if (nearestBills != other.nearestBills) return false
    if (incomingBills != other.incomingBills) return false

    return true
}

private fun BillsSummary.hashCodeImpl(): Int {
    var result = totalUnpaidBillsFormatted.hashCode()
    result = 31 * result + totalUnpaidBills.hashCode()
    result = 31 * result + nearestBills.hashCode()
    result = 31 * result + incomingBills.hashCode()
    return result
}

private fun BillsSummary.toStringImpl(): String {
    val sb = StringBuilder()
    // Each value is preceded by a label fetched from StringLookup by key, and the closing
    // parenthesis is appended literally.
    sb.append(StringLookup.get("23787"))
    sb.append(totalUnpaidBillsFormatted)
    sb.append(StringLookup.get("23788"))
    sb.append(totalUnpaidBills)
    sb.append(StringLookup.get("23789"))
    sb.append(nearestBills)
    sb.append(StringLookup.get("23790"))
    sb.append(incomingBills)
    sb.append(")")
    return sb.toString()
}
