/*
 * Builds the navigation request that takes the app from the drop-off screen to the login page. The
 * request carries a URL, a leads id, a state, optional identity data and an optional consent
 * string. Callers get it only through the companion factory, which returns the private data class
 * typed as plain NavDirections; navigation then reads actionId and the arguments Bundle. Bundle
 * keys are not literals but are fetched from StringDecoder by numeric id, so the receiving screen
 * must read them with the same decoded keys.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.strings.StringDecoder

import java.io.Serializable

import app.di.R
import app.identity.model.IdentityData

class DropOffDirections private constructor() {

    private data class DropOffToLoginAction(
        val url: String,
        val leadsId: Int,
        val state: String,
        val dataUserFif: IdentityData?,
        val userConsent: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_dropOffFragment_to_loginPageFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.decode("34419"), this.url)
                result.putInt(StringDecoder.decode("34420"), this.leadsId)
                result.putString(StringDecoder.decode("34421"), this.state)
                // The branch depends only on the IdentityData type, not on the value, so a null
                // dataUserFif is still stored under its key; if the type were neither Parcelable
                // nor Serializable, reading arguments would throw.
                if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    result.putParcelable(StringDecoder.decode("34422"), this.dataUserFif as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    result.putSerializable(StringDecoder.decode("34422"), this.dataUserFif as Serializable?)
                } else {
                    throw UnsupportedOperationException(IdentityData::class.java.name +
                            StringDecoder.decode("34424"))
                }
                result.putString(StringDecoder.decode("34423"), this.userConsent)
                return result
            }

        /**
         * Joins decoded labels with each field and a closing ")"; a null dataUserFif or
         * userConsent is printed as "null".
         */
        override fun toString(): String =
            StringDecoder.decode("34425") + url + StringDecoder.decode("34426") + leadsId +
                    StringDecoder.decode("34427") + state + StringDecoder.decode("34428") + dataUserFif +
                    StringDecoder.decode("34429") + userConsent + ")"
    }
    companion object {
        fun actionDropOffFragmentToLoginPageFragment(
            url: String,
            leadsId: Int,
            state: String,
            dataUserFif: IdentityData?,
            userConsent: String?
        ): NavDirections =
            DropOffToLoginAction(url, leadsId, state, dataUserFif, userConsent)
    }
}
