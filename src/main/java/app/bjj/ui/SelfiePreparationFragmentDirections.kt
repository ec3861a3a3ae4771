/*
 * Offers two navigation moves away from the selfie preparation screen. One is a plain jump to the
 * BJJ welcome page with no arguments. The other moves to the selfie photo screen and carries an
 * auth code, a state, a leads id, an optional consent and optional identity data. Both moves are
 * built only by the companion factories and returned as NavDirections, and the navigation library
 * reads their actionId and arguments.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.identity.model.IdentityData
import app.strings.StringDecoder
import java.io.Serializable

class SelfiePreparationFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the destination id, so its arguments Bundle is
         * empty.
         */
        fun welcomePageFragmentBjj(): NavDirections = ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)

        /**
         * Passes the five values unchanged into the private data class below.
         */
        fun actionSelfiePreparationFragmentToSelfieTakePhotoFragment(
            authCode: String,
            state: String,
            leadsId: Int,
            userConsent: String?,
            dataUserFif: IdentityData?
        ): NavDirections = SelfiePreparationFragmentDirections.ActionSelfiePreparationFragmentToSelfieTakePhotoFragment(authCode, state, leadsId, userConsent, dataUserFif)
    }

    /**
     * Its arguments getter builds a new Bundle on every read, so changes made to one returned
     * Bundle never reach later reads.
     */
    private data class ActionSelfiePreparationFragmentToSelfieTakePhotoFragment(
        val authCode: String,
        val state: String,
        val leadsId: Int,
        val userConsent: String?,
        val dataUserFif: IdentityData?
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each key is looked up by numeric id in StringDecoder. A null userConsent is
                // still written, so the key exists with a null value.
                StringDecoder.getDecodedStringCached("32156").also { lvl -> result.putString(lvl, this@ActionSelfiePreparationFragmentToSelfieTakePhotoFragment.authCode) }
                StringDecoder.getDecodedStringCached("32157").also { lvl -> result.putString(lvl, this@ActionSelfiePreparationFragmentToSelfieTakePhotoFragment.state) }
                StringDecoder.getDecodedStringCached("32158").also { lvl -> result.putInt(lvl, this@ActionSelfiePreparationFragmentToSelfieTakePhotoFragment.leadsId) }
                StringDecoder.getDecodedStringCached("32159").also { lvl -> result.putString(lvl, this@ActionSelfiePreparationFragmentToSelfieTakePhotoFragment.userConsent) }
                // The identity data can only be stored in the bundle if it is Parcelable or Serializable
                when {
                    // The branch depends only on whether the IdentityData type implements
                    // Parcelable or Serializable, and Parcelable is tried first. Both casts are
                    // nullable, so an absent dataUserFif is stored as null rather than skipped.
                    Parcelable::class.java.isAssignableFrom(IdentityData::class.java) -> StringDecoder.getDecodedStringCached("32160").also { lvl ->
                        result.putParcelable(lvl, this@ActionSelfiePreparationFragmentToSelfieTakePhotoFragment.dataUserFif as Parcelable?)}
                    Serializable::class.java.isAssignableFrom(IdentityData::class.java) -> StringDecoder.getDecodedStringCached("32160").also { lvl ->
                        result.putSerializable(lvl, this@ActionSelfiePreparationFragmentToSelfieTakePhotoFragment.dataUserFif as Serializable?) }
                    else -> throw UnsupportedOperationException(IdentityData::class.java.name + StringDecoder.getDecodedStringCached("32161"))
                }
                return result
            }

        /**
         * The destination is fixed by this resource id whatever the field values are.
         */
        override val actionId: Int = R.id.action_selfiePreparationFragment_to_selfieTakePhotoFragment

        /**
         * Compares every field in declaration order after an identity shortcut, returning false at
         * the first difference; null or another type is never equal.
         */
        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true

            if(other !is SelfiePreparationFragmentDirections.ActionSelfiePreparationFragmentToSelfieTakePhotoFragment)
                return false

            if(this.authCode != other.authCode)
                return false

            if(this.state != other.state)
                return false

            if(this.leadsId != other.leadsId)
                return false

            if(this.userConsent != other.userConsent)
                return false

            if(this.dataUserFif != other.dataUserFif)
                return false

            return true
        }

        /**
         * Uses the multiplier 31 for each field, adds leadsId as is and counts a null as 0. For
         * example, authCode "a" (97), state "b" (98), leadsId 0, userConsent "c" (99) and a null
         * dataUserFif give 3105, then 96255, then 2984004, then 92504124.
         */
        override fun hashCode(): Int {
            var result = this.authCode.hashCode()
            result = 31 * result + state.hashCode()
            result = 31 * result + leadsId
            result = 31 * result + (userConsent?.hashCode() ?: 0)
            result = 31 * result + (dataUserFif?.hashCode() ?: 0)
            return result
        }

        /**
         * Interleaves decoded labels with each field; null fields appear as the text null, and the
         * result ends with a closing parenthesis.
         */
        override fun toString(): String = StringDecoder.getDecodedStringCached("32162") + authCode + StringDecoder.getDecodedStringCached("32163") +
                "$state" + StringDecoder.getDecodedStringCached("32164") + leadsId + StringDecoder.getDecodedStringCached("32165") +
                "$userConsent" + StringDecoder.getDecodedStringCached("32166") +
                "${dataUserFif}" + ")"
    }
}
