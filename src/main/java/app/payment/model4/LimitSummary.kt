/*
 * Carries four limit figures kept as strings and mapped from same-named JSON keys by Moshi.
 */
package app.payment.model4

import app.strings.StringLookup

import com.squareup.moshi.Json

/**
 * A constructor call that omits an argument gets the text looked up under one shared key, so all
 * four defaults are equal.
 */
data class LimitSummary(
    @Json(name = "totalLimit")
    val totalLimit: String = StringLookup.lookup("20436"),
    @Json(name = "availableLimit")
    val availableLimit: String = StringLookup.lookup("20436"),
    @Json(name = "ownSystemUse")
    val ownSystemUse: String = StringLookup.lookup("20436"),
    @Json(name = "otherSystemUse")
    val otherSystemUse: String = StringLookup.lookup("20436")
) {
    /**
     * Joins label fragments with the four values in declaration order, then a closing parenthesis.
     */
    override fun toString(): String {
        return StringLookup.lookup("20441") + totalLimit +
                StringLookup.lookup("20442") + availableLimit +
                StringLookup.lookup("20443") + ownSystemUse +
                StringLookup.lookup("20444") + otherSystemUse +
                ")"
    }
}
