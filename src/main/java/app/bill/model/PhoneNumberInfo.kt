/*
 * Wraps one nullable phone number string in a data class with value equality.
 */
package app.bill.model

data class PhoneNumberInfo(
    val phoneNumber: String?
)
