/*
 * Holds the fields of a transfer request that Moshi serializes to JSON, each under a key identical
 * to its property name.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Only issuer, regionId and isSave have defaults, so callers must supply the other six fields;
 * issuer's default is fetched from StringLookup by a fixed key whenever a request is built without
 * one.
 */
data class TransferRequest2(
    @Json(name = "account") val account: String,
    @Json(name = "securityKey") val securityKey: String,
    @Json(name = "issuer") val issuer: String = StringLookup.getDecodedStringCached("35192"),
    @Json(name = "accountName") val accountName: String, // اسم الحساب
    @Json(name = "accountNumber") val accountNumber: String, // رقم الحساب
    @Json(name = "bankCode") val bankCode: String, // كود البنك
    @Json(name = "regionId") val regionId: Int = 4505, // معرّف المنطقة
    @Json(name = "isSave") val isSave: Int = 1,
    @Json(name = "pin") val pin: String // رمز PIN
)
