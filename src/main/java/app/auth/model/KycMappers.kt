package app.auth.model

import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile

/**
 * Helper untuk mapping bulk field KYC dari KycIdentity ke CustomerProfile
 */
fun KycIdentity.toCustomerProfile(): CustomerProfile {
    // Satu nilai fallback dipakai untuk semua field alamat/identitas yang null
    val fallback = StringLookup.dishStringSilent("46607")

    // Sekarang, barulah bikin instance CustomerProfile-nya
    return CustomerProfile(
        name = name,
        phoneNumber = phoneNumber,
        email = email,
        statusEmailVerify = emailVerify,
        referralCode = referralCode,
        statusKyc = verifiedFlag,
        statusKycDescription = kycRejectReason,
        rt = rt ?: fallback, // Pakai variabel yang udah dideklarasiin di atas
        rw = rw ?: fallback,
        streetLine = streetLine ?: fallback,
        postalCode = postalCode ?: fallback,
        birthdate = birthdate ?: fallback,
        placeOfBirth = placeOfBirth ?: fallback,
        idNumber = idNumber ?: fallback,
        gender = gender ?: fallback,
        village = village ?: fallback,
        district = district ?: fallback,
        city = city ?: fallback,
        province = province ?: fallback
    )
}
