/*
 * Converts a UserProfile into the CustomerProfile used by the account profile UI. Top-level fields
 * are copied across directly. Most KYC details are read through the nullable kyc and kycBiodata
 * chain, so a missing kyc or biodata sends each of those fields to its fallback.
 */
package app.auth.model

import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile

// Missing profile or KYC values fall back to a shared placeholder string.
fun UserProfile.toProfileDetails() : CustomerProfile {
    val profile = this
    // idKyc and statusKyc have no fallback, so they are null when kyc is absent. Every field that
    // does fall back uses the same lookup key, 48024. placeOfBirth and tier are read from the
    // profile itself rather than the biodata, so they fall back only when the profile lacks them.
    return CustomerProfile(
        name = profile.name,
        phoneNumber = profile.phoneNumber,
        email = profile.email,
        statusEmailVerify = profile.isVerified,
        referralCode = profile.referralCode,
        idKyc = profile.kyc?.id,
        statusKyc = profile.kyc?.status,
        statusKycDescription = profile.kyc?.note ?: StringLookup.getDecodedStringCached("48024"),
        rt = profile.kyc?.kycBiodata?.rtNumber ?: StringLookup.getDecodedStringCached("48024"),
        rw = profile.kyc?.kycBiodata?.rwNumber ?: StringLookup.getDecodedStringCached("48024"),
        streetLine =  profile.kyc?.kycBiodata?.address ?: StringLookup.getDecodedStringCached("48024"),
        postalCode = profile.kyc?.kycBiodata?.postalCode ?: StringLookup.getDecodedStringCached("48024"),
        birthdate = profile.kyc?.kycBiodata?.dateOfBirth ?: StringLookup.getDecodedStringCached("48024"),
        placeOfBirth = profile.placeOfBirth ?: StringLookup.getDecodedStringCached("48024"),
        idNumber = profile.kyc?.kycBiodata?.identificationDocumentNumber ?: StringLookup.getDecodedStringCached("48024"),
        gender = profile.kyc?.kycBiodata?.gender ?: StringLookup.getDecodedStringCached("48024"),
        village = profile.kyc?.kycBiodata?.village ?: StringLookup.getDecodedStringCached("48024"),
        district = profile.kyc?.kycBiodata?.district ?: StringLookup.getDecodedStringCached("48024"),
        city = profile.kyc?.kycBiodata?.city ?: StringLookup.getDecodedStringCached("48024"),
        province = profile.kyc?.kycBiodata?.province ?: StringLookup.getDecodedStringCached("48024"),
        accountId = profile.accountId,
        tier = profile.tier ?: StringLookup.getDecodedStringCached("48024"),
    )
}
