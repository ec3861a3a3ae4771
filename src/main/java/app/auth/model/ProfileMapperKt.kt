package app.auth.model

import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile

// Missing profile or KYC values fall back to a shared placeholder string.
fun UserProfile.toProfileDetails() : CustomerProfile {
    val profile = this
    // kycId and kycStatus stay null when kyc is absent, while every other KYC-derived field falls
    // back to the placeholder. placeOfBirth and tier are read from the profile itself, not from
    // kycBiodata. So a profile without kyc still gets placeholders there only when those values
    // are null too.
    return CustomerProfile(
        name = profile.name,
        phoneNumber = profile.phoneNumber,
        email = profile.email,
        isVerified = profile.isVerified,
        referralCode = profile.referralCode,
        kycId = profile.kyc?.id,
        kycStatus = profile.kyc?.status,
        note = profile.kyc?.note ?: StringLookup.getDecodedStringCached("48024"),
        rt = profile.kyc?.kycBiodata?.rtNumber ?: StringLookup.getDecodedStringCached("48024"),
        rw = profile.kyc?.kycBiodata?.rwNumber ?: StringLookup.getDecodedStringCached("48024"),
        address =  profile.kyc?.kycBiodata?.address ?: StringLookup.getDecodedStringCached("48024"),
        postalCode = profile.kyc?.kycBiodata?.postalCode ?: StringLookup.getDecodedStringCached("48024"),
        dateOfBirth = profile.kyc?.kycBiodata?.dateOfBirth ?: StringLookup.getDecodedStringCached("48024"),
        placeOfBirth = profile.placeOfBirth ?: StringLookup.getDecodedStringCached("48024"),
        nik = profile.kyc?.kycBiodata?.identificationDocumentNumber ?: StringLookup.getDecodedStringCached("48024"),
        genderName = profile.kyc?.kycBiodata?.gender ?: StringLookup.getDecodedStringCached("48024"),
        villageName = profile.kyc?.kycBiodata?.village ?: StringLookup.getDecodedStringCached("48024"),
        districtName = profile.kyc?.kycBiodata?.district ?: StringLookup.getDecodedStringCached("48024"),
        cityName = profile.kyc?.kycBiodata?.city ?: StringLookup.getDecodedStringCached("48024"),
        provinceName = profile.kyc?.kycBiodata?.province ?: StringLookup.getDecodedStringCached("48024"),
        accountId = profile.accountId,
        tier = profile.tier ?: StringLookup.getDecodedStringCached("48024"),
    )
}
