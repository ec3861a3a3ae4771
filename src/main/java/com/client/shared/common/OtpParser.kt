package com.client.shared.common

/** Phone numbers as the OTP services take them: digits only, in the 62... form. */
object OtpParser {
    /** "0812 3456 789", "812-3456-789" and "+62812..." all give "62812...". */
    fun normalizedPhoneNumber(input: String): String {
        val digits = input.filter { it.isDigit() }
        val national = when {
            digits.startsWith("62") -> digits.substring(2)
            digits.startsWith("0") -> digits.substring(1)
            else -> digits
        }
        return "62$national"
    }
}
