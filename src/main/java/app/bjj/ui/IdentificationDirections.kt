/*
 * Builds the two navigation requests that leave the identification-number screen. One goes to the
 * dedup page with an auth code, a state, optional identity data and optional consent; the other
 * navigates back to the same screen without the identity data. Both data classes are private, so
 * the companion functions are the only way to create them, and they are returned typed as
 * NavDirections. Each arguments getter builds a fresh Bundle on every read, with keys fetched from
 * StringDecoder by numeric id.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.strings.StringDecoder

import java.io.Serializable

import app.di.R
import app.identity.model.IdentityData

class IdentificationDirections private constructor() {

    private data class IdentificationToDedupAction(
        val authCode: String,
        val state: String,
        val dataUserFif: IdentityData?,
        val userConsent: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_bjjIdentificationNumberFragment_to_dedupPageFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.decode("30541"), this.authCode)
                result.putString(StringDecoder.decode("30542"), this.state)
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as Parcelable. Decoder id 30543 is used in both branches, so the receiver reads
                // a single key either way. If neither check passes, the getter throws when
                // arguments is read, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    result.putParcelable(StringDecoder.decode("30543"), this.dataUserFif as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    result.putSerializable(StringDecoder.decode("30543"), this.dataUserFif as Serializable?)
                } else {
                    throw UnsupportedOperationException(IdentityData::class.java.name +
                            StringDecoder.decode("30545"))
                }
                // A null userConsent is put into the Bundle as a null entry under its key rather
                // than being left out.
                result.putString(StringDecoder.decode("30544"), this.userConsent)
                return result
            }

        override fun toString(): String =
            StringDecoder.decode("30546") + authCode + StringDecoder.decode("30547") + state +
                    StringDecoder.decode("30548") + dataUserFif + StringDecoder.decode("30549") + userConsent + ")"
    }

    /**
     * Carries no identity data and uses its own decoder ids, 30336 to 30341, separate from those
     * of the dedup action above.
     */
    private data class IdentificationSelfAction(
        val authCode: String,
        val state: String,
        val userConsent: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_bjjIdentificationNumberFragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.decode("30336"), this.authCode)
                result.putString(StringDecoder.decode("30337"), this.state)
                result.putString(StringDecoder.decode("30338"), this.userConsent)
                return result
            }

        override fun toString(): String =
            StringDecoder.decode("30339") + authCode + StringDecoder.decode("30340") + state +
                    StringDecoder.decode("30341") + userConsent + ")"
    }
    companion object {
        fun actionBjjIdentificationNumberFragmentToDedupPageFragment(
            authCode: String,
            state: String,
            dataUserFif: IdentityData?,
            userConsent: String?
        ): NavDirections =
            IdentificationToDedupAction(authCode, state, dataUserFif, userConsent)

        /**
         * Takes the same auth code, state and consent as the dedup factory, minus the identity
         * data.
         */
        fun actionBjjIdentificationNumberFragmentSelf(
            authCode: String,
            state: String,
            userConsent: String?
        ): NavDirections = IdentificationSelfAction(authCode, state, userConsent)
    }
}
