/*
 * Models an API error as three text fields whose defaults and printed labels come from cached
 * StringLookup keys rather than literals.
 */
package app.api.model

import app.strings.StringLookup

data class ApiError (val code: String = StringLookup.getDecodedStringCached("55622"), val type: String = StringLookup.getDecodedStringCached("55622"), val text: String = StringLookup.getDecodedStringCached("55622")){
    override fun toString(): String {
        // Interleaves looked-up label fragments with code, type and text, closing with a literal
        // ")".
        return StringLookup.getDecodedStringCached("55626") +
                code +
                StringLookup.getDecodedStringCached("55627") +
                type +
                StringLookup.getDecodedStringCached("55628") +
                text +
                ")"
    }
}
