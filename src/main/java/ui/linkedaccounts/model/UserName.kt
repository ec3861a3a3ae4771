/*
 * Wraps the name taken from a CustomerProfile.
 */
package ui.linkedaccounts.model

import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile

data class UserName(
    val userName: String
) {
    override fun toString(): String = StringLookup.getDecodedStringCached("52611") + userName + ")"

    companion object {

        fun from(source: CustomerProfile): UserName {
            // A null name throws NullPointerException here, unlike AccountProfile.from, which
            // falls back.
            val userName = source.name!!
            return UserName(userName)
        }
    }
}
