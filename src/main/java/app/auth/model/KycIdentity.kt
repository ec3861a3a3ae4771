/*
 * Models an identity-verification response whose fields take values from JSON keys of the same
 * names via Moshi. It implements ApiResponse, so shared response handling can read its failure
 * flag and error list. Its getter methods return selected personal fields unchanged.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * When constructor defaults are used, failure starts as true, emailVerify as false and every other
 * field as null. kycRejectReason is the only var, so it can be set after parsing.
 */
data class KycIdentity(

	@field:Json(name = "failure")
	val failure: Boolean = true,

	@field:Json(name = "errors")
	val errors: List<ErrorDetail>? = null,

	@field:Json(name = "name")
	val name: String? = null,

	@field:Json(name = "livingAddress")
	val livingAddress: String? = null,

	@field:Json(name = "province")
	val province: String? = null,

	@field:Json(name = "city")
	val city: String? = null,

	@field:Json(name = "district")
	val district: String? = null,

	@field:Json(name = "village")
	val village: String? = null,

	@field:Json(name = "postalCode")
	val postalCode: String? = null,

	@field:Json(name = "nationality")
	val nationality: String? = null,

	@field:Json(name = "job")
	val job: String? = null,

	@field:Json(name = "idNumber")
	val idNumber: String? = null,

	@field:Json(name = "birthdate")
	val birthdate: String? = null,

	@field:Json(name = "placeOfBirth")
	val placeOfBirth: String? = null,

	@field:Json(name = "gender")
	val gender: String? = null,

	@field:Json(name = "phoneNumber")
	val phoneNumber: String? = null,

	@field:Json(name = "email")
	val email: String? = null,

	@field:Json(name = "statusDataKTP")
	val statusDataKTP: String? = null,

	@field:Json(name = "memberStatus")
	val memberStatus: String? = null,

	@field:Json(name = "status")
	val status: String? = null,

	@field:Json(name = "idType")
	val idType: String? = null,

	@field:Json(name = "verifiedFlag")
	val verifiedFlag: KycStatus? = null,

	@field:Json(name = "isNumberVerified")
	val isNumberVerified: Int? = null,

	@field:Json(name = "referralCode")
	val referralCode: String? = null,

	@field:Json(name = "emailVerify")
	val emailVerify: Boolean? = false,

	@field:Json(name = "streetLine")
	val streetLine: String? = null,

	@field:Json(name = "imgKtp")
	val imgKtp: String? = null,

	@field:Json(name = "rt")
	val rt: String? = null,

	@field:Json(name = "rw")
	val rw: String? = null,

	@field:Json(name = "kycRejectReason")
	var kycRejectReason: String? = null

) : ApiResponse {

	// Returns the parsed errors list as is, which is null when no errors value was set.
	override fun apiErrors(): List<ErrorDetail>? = errors

	// Reads the failure field directly, so with the default a body lacking that key counts as
	// failed.
	override fun isFailure(): Boolean = failure

	// Returns job with no fallback, so callers must handle null.
	fun getJobValue(): String? =  job

	fun getBirthdateValue(): String? = birthdate

	fun getGenderValue(): String? = gender

	fun getIdNumberValue(): String? = idNumber


	// Like the getters above it, returns null when placeOfBirth was absent.
	fun getPlaceOfBirthValue(): String? = placeOfBirth

}
