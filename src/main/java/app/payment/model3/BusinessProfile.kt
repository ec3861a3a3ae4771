/*
 * Holds a business profile read from JSON through Moshi, with each property bound by @Json to the
 * key of the same name and a nested CustomerProfile under "customer". The properties are var, so a
 * parsed profile can be changed in place, and toString replaces the data class default.
 */
package app.payment.model3

import app.strings.StringLookup

import com.squareup.moshi.Json

/**
 * All properties default to null, so an empty JSON object parses.
 */
data class BusinessProfile(
    @Json(name = "businessEntity")
    var businessEntity: String? = null,
    @Json(name = "createdAt")
    var createdAt: String? = null,
    @Json(name = "customer")
    var customer: CustomerProfile? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "phoneNumber")
    var phoneNumber: String? = null,
    @Json(name = "updatedAt")
    var updatedAt: String? = null
) {
    /**
     * Builds the text by putting a StringLookup string, fetched by its numeric key, before each
     * property value and closing with ")". Null properties print as "null", and customer prints
     * through CustomerProfile's own toString.
     */
    override fun toString(): String =
        StringLookup.lookup("34843") + businessEntity + StringLookup.lookup("34844") + createdAt +
            StringLookup.lookup("34845") + customer + StringLookup.lookup("34846") + email +
            StringLookup.lookup("34847") + id + StringLookup.lookup("34848") + name + StringLookup.lookup("34849") +
            phoneNumber + StringLookup.lookup("34850") + updatedAt + ")"
}
