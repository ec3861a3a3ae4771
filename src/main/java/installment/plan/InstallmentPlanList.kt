/*
 * Wraps InstallmentPlan entries; content starts empty and, being a var, can be reassigned.
 */
package installment.plan

import app.strings.StringLookup

data class InstallmentPlanList(
        var content: List<InstallmentPlan> = emptyList()
) {
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("53824") + content + ")"
    }
}
