/*
 * Holds one plan's values, all nullable with null defaults, so an instance can be built from any
 * subset; equality and copy come from the data class.
 */
package installment.plan

import app.strings.StringLookup

data class InstallmentPlan(
        val tenor: String? = null,
        val valueTenor: String? = null,
        val maxLimit: Int? = null,
        val dueDate: String? = null,
        val totalAmount: Int? = null,
        val adminFee: Int? = null,
        val totalLoan: Int? = null,
        val loanPerMonth: Int? = null
) {
    override fun toString(): String {
        // Prints all eight fields in declaration order, each after a label fetched by key; nulls
        // appear as null.
        return StringLookup.getDecodedStringCached("53787") + tenor + StringLookup.getDecodedStringCached("53788") + valueTenor + StringLookup.getDecodedStringCached("53789") + maxLimit + StringLookup.getDecodedStringCached("53790") + dueDate + StringLookup.getDecodedStringCached("53791") + totalAmount + StringLookup.getDecodedStringCached("53792") + adminFee + StringLookup.getDecodedStringCached("53793") + totalLoan + StringLookup.getDecodedStringCached("53794") + loanPerMonth + ")"
    }
}
