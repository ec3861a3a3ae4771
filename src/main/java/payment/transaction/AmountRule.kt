/*
 * Holds an optional amount, percentage and tip type for one rule, all mutable.
 */
package payment.transaction

import app.strings.StringLookup

data class AmountRule(

    var amount: Double? = null,

    var percentage: Double? = null,

    var type: TipType? = null

)
{
    override fun toString(): String {
        // Null fields appear as the text null in the result.
        return StringLookup.lookup("56116") + amount + StringLookup.lookup("56117") + percentage +
                StringLookup.lookup("56118") + type + ")"
    }
}
