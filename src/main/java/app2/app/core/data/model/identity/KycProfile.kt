/*
 * Holds one customer profile record whose fields are all nullable and default to null, so a partly
 * filled profile can be built by naming only the known fields. Five getters return single fields
 * unchanged, with no conversion or fallback.
 */
package app2.app.core.data.model.identity

import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycDocument
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.StatusInfo

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including both
 * lists, so list equality also depends on how KycDocument and StatusInfo compare.
 */
data class KycProfile(
    val id: Long? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val identificationDocumentType: String? = null,
    val identificationDocumentNumber: String? = null,
    val name: String? = null,
    val placeOfBirth: String? = null,
    val dateOfBirth: String? = null,
    val maritalStatus: String? = null,
    val jobID: Long? = null,
    val nationality: String? = null,
    val gender: String? = null,
    val profession: String? = null,
    val country: String? = null,
    val provinceId: Long? = null,
    val province: String? = null,
    val cityId: Long? = null,
    val city: String? = null,
    val districtId: Long? = null,
    val district: String? = null,
    val villageId: Long? = null,
    val village: String? = null,
    val address: String? = null,
    val rtNumber: String? = null,
    val rwNumber: String? = null,
    val postalCode: String? = null,
    val motherMaidenName: String? = null,
    val openingAccountPurpose: String? = null,
    val occupation: String? = null,
    val position: String? = null,
    val companyIndustry: String? = null,
    val companyName: String? = null,
    val sourceOfFund: String? = null,
    val monthlyIncome: String? = null,
    val estimatedMonthlyIncome: String? = null,
    val estimatedMonthlyExpense: String? = null,
    val partnerSourceId: Long? = null,
    val partnerDestinationId: Long? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val note: String? = null,
    val salesCode: String? = null,
    val kycPhoto: List<KycDocument>? = null,
    val kycPartnerHistories: List<StatusInfo>? = null,
) {
    // Returns the stored value as is, null included; nothing is mapped or defaulted.
    fun getNationalityValue(): String? {
        return this.nationality
    }

    fun getProfessionValue(): String? {
        return this.profession
    }

    // Returns only the numeric id; the separate province name field is not consulted.
    fun getProvinceIdValue(): Long? {
        return this.provinceId
    }

    fun getGenderValue(): String? {
        return this.gender
    }

    // Like the other getters, a missing country yields null rather than an empty string.
    fun getCountryValue(): String? {
        return this.country
    }
}
