/*
 * Holds one transaction's display fields as an immutable value. Every text field defaults to the
 * same looked-up string and the status color defaults to a color resource, so an instance can be
 * built with no arguments.
 */
package app.ui.transactions

import app.di.R
import app.strings.StringLookup

data class TransactionDetail(
    val id: String = StringLookup.getDecodedString("42586"),
    val icon: Int = 0,
    val title: String = StringLookup.getDecodedString("42586"),
    val dateTime: String = StringLookup.getDecodedString("42586"),
    val amount: String = StringLookup.getDecodedString("42586"),
    val status: String = StringLookup.getDecodedString("42586"),
    val statusColor: Int = R.color.jaldezo_black_272727,
    val detailUrl: String = StringLookup.getDecodedString("42586")
) {
    /**
     * Builds the text by alternating looked-up label strings with each field in declaration order,
     * then closes with a parenthesis. It replaces the data class default, so adding a field means
     * updating this too.
     */
    override fun toString(): String {
        return StringLookup.getDecodedString("42593") + id + StringLookup.getDecodedString("42594") + icon + StringLookup.getDecodedString("42595") + title + 
               StringLookup.getDecodedString("42596") + dateTime + StringLookup.getDecodedString("42597") + amount + StringLookup.getDecodedString("42598") + status + 
               StringLookup.getDecodedString("42599") + statusColor + StringLookup.getDecodedString("42600") + detailUrl + ")"
    }
}
