/*
 * Builds a ProfileLoadedDto from a CustomerProfile and the cached login credential. Each nullable
 * input falls back to one shared placeholder text, the membership level depends only on whether
 * KYC status is APPROVED, and the email-verified flag defaults to false.
 */
package app.analytics.settings

import app.auth.model.KycStatus
import app.ui.account.profile.CustomerProfile
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import javax.inject.Inject

class ProfileLoadedEventMapper @Inject constructor(
    private val cacheAuth: AuthCache,
    private val dateTime: DateTimeHelper
) {
    fun getProfileLoadedEventDto(source: CustomerProfile): ProfileLoadedDto {
        val memberLevel = if (source.statusKyc == KycStatus.APPROVED)
            app.strings.StringDecoder.getDecodedStringCached("16083")
        else app.strings.StringDecoder.getDecodedStringCached("16084")

        val nvl = app.strings.StringDecoder.getDecodedStringCached("16085")
        val firstName =
            source.name?.split(app.strings.StringDecoder.getDecodedStringCached("16086"))?.first() ?: nvl
        // The membership id comes from the auth cache rather than the profile, so it is the
        // placeholder whenever no credential is cached.
        val memberId = cacheAuth.loginCredential?.membershipId ?: nvl
        val email = source.email ?: nvl
        val phone = source.phoneNumber ?: nvl
        val isVerifiedEmail = source.statusEmailVerify ?: false
        return source.run {
            ProfileLoadedDto(
                firstName = firstName,
                membershipId = memberId,
                email = email,
                maskedPhoneNumber = phone,
                gender = gender,
                membershipLevel = memberLevel,
                village = village,
                district = district,
                city = city,
                province = province,
                postalCode = postalCode,
                isEmailVerified = isVerifiedEmail
            )
        }
    }
}
