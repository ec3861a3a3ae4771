package app.core.text2

import javax.inject.Inject

/**
 * Normalises phone numbers picked from contacts to the local form the wallet uses: digits only,
 * with the country code 62 written as a leading zero.
 */
class PhoneNumberHelper @Inject constructor() {

    fun cleanPhoneNumberAndUseLeadingZero(phoneNumber: String): String {
        val digits = phoneNumber.filter { it.isDigit() }
        return if (digits.startsWith(COUNTRY_CODE)) "0" + digits.removePrefix(COUNTRY_CODE) else digits
    }

    private companion object {
        const val COUNTRY_CODE = "62"
    }
}
