/*
 * Models a contact reply with phone, name and email. The failure flag and error list are exposed
 * to callers through the ApiResponse interface.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup
import com.squareup.moshi.Json

data class ContactResponse (
    @field:Json(name = "failure")
    val failure: Boolean = true,
    @field:Json(name = "errors")
    val errors: List<ErrorDetail>? = null,

    @field:Json(name = "phoneNumber")
    var phoneNumber: String? = null,


    @field:Json(name = "name")
    var name: String? = null,


    @field:Json(name = "email")
    var email: String? = null,

) : ApiResponse{
    /**
     * Returns the list as stored, which is null when no errors were set.
     */
    override fun apiErrors(): List<ErrorDetail>? = errors

    override fun isFailure(): Boolean = failure


    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String  {
        var PS = StringBuilder()
        // Each field follows a label fetched from StringLookup by key, and any unset nullable
        // field prints as null.
        PS.append(StringLookup.getDecodedStringCached("48552")).append(failure)
        PS.append(StringLookup.getDecodedStringCached("48553")).append(errors)
        PS.append(StringLookup.getDecodedStringCached("48554")).append(phoneNumber)
        PS.append(StringLookup.getDecodedStringCached("48555")).append(name)
        PS.append(StringLookup.getDecodedStringCached("48556")).append(email)
        PS.append(")")
        return PS.toString()
    }



}
