/*
 * Maps a loaded profile onto one analytics action list. The builder's dedicated setters fill the
 * identity fields, then the same profile values are written again as named custom attributes. Each
 * setter returns the builder, so the chain itself is the result.
 */
package app.actions.profile

import analytics.payloads.MoEngageActionSource
import app.analytics.moengage.actions.ActionListBuilder
import app.analytics.settings.ProfileLoadedDto
import app.strings.StringDecoder

data class ProfileAttributesAction(private val profile: ProfileLoadedDto): MoEngageActionSource {
    /**
     * Membership id, email, masked phone number and first name each reach the list twice: once
     * through a dedicated setter and once as a custom attribute. Changing how one of them is sent
     * means updating both places.
     */
    override fun getMoEngageAction(): ActionListBuilder
        = ActionListBuilder()
            .setUniqueId(profile.membershipId)
            .setEmail(profile.email)
            .setPhoneNumber(profile.maskedPhoneNumber)
            .setFirstName(profile.firstName)
            .setAttribute(StringDecoder.getEncodedStringCached("16647"), profile.firstName)
            .setAttribute(StringDecoder.getEncodedStringCached("16648"), profile.membershipId)
            .setAttribute(StringDecoder.getEncodedStringCached("16649"), profile.gender)
            .setAttribute(StringDecoder.getEncodedStringCached("16650"), profile.maskedPhoneNumber)
            .setAttribute(StringDecoder.getEncodedStringCached("16651"), profile.email)
            .setAttribute(StringDecoder.getEncodedStringCached("16652"), profile.membershipLevel)
            .setAttribute(StringDecoder.getEncodedStringCached("16653"), profile.village)
            .setAttribute(StringDecoder.getEncodedStringCached("16654"), profile.district)
            .setAttribute(StringDecoder.getEncodedStringCached("16655"), profile.city)
            .setAttribute(StringDecoder.getEncodedStringCached("16656"), profile.province)
            .setAttribute(StringDecoder.getEncodedStringCached("16657"), profile.postalCode)
            .setAttribute(StringDecoder.getEncodedStringCached("16658"), profile.isEmailVerified)
}
