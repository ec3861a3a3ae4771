/*
 * Holds an error's message, code, default message and a reapply value, and renders them as one
 * string built from looked-up text fragments.
 */
package app.model.error

import app.strings.StringLookup

data class ErrorDetail(
    val errorMessage: String?,
    val errorCode: String?,
    val errorDefaultMessage: String?,
    val reapply: String? = StringLookup.getDecodedStringCached("55384"),
) {
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("55385") + errorMessage +
                StringLookup.getDecodedStringCached("55386") + errorCode +
                StringLookup.getDecodedStringCached("55387") + errorDefaultMessage +
                StringLookup.getDecodedStringCached("55388") + reapply + ")"
    }
}
