/*
 * Copies the signed-in user's name, phone number and email from a CustomerProfile, turning each
 * missing value into an empty string.
 */
package ui.linkedaccounts.model

import app.ui.account.profile.CustomerProfile

/**
 * What the profile screens show of the signed-in user.
 */
data class ProfileViewData(
    val userName: String,
    val phoneNumber: String,
    val email: String
) {
    companion object {
        fun from(userData: CustomerProfile) = ProfileViewData(
            userName = userData.name.orEmpty(),
            phoneNumber = userData.phoneNumber.orEmpty(),
            email = userData.email.orEmpty()
        )
    }
}
