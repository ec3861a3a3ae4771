/*
 * Describes the navigation move from the photo selfie result screen to the additional info form.
 * The move carries an auth code, a state, a leads id, an optional consent and optional identity
 * data. Callers can build it only through the companion factory, which returns the private data
 * class as NavDirections. The navigation library then reads its actionId and arguments.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.identity.model.IdentityData
import app.strings.StringDecoder
import java.io.Serializable

class BjjPhotoSelfieResultFragmentDirections private constructor() {
  companion object {
    /**
     * Wraps the five values unchanged; the caller sees only the NavDirections type.
     */
    fun actionBjjPhotoSelfieResultFragmentToAdditionalInfoForm(
        authCode: String,
        state: String,
        leadsId: Int,
        userConsent: String?,
        dataUserFif: IdentityData?,
    ): NavDirections = ActionBjjPhotoSelfieResultFragmentToAdditionalInfoForm(authCode, state, leadsId, userConsent, dataUserFif)
  }

  /**
   * Holds the argument values and turns them into a new Bundle on every read of arguments.
   */
  private data class ActionBjjPhotoSelfieResultFragmentToAdditionalInfoForm(
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
    val dataUserFif: IdentityData?,
  ) : NavDirections {
    /**
     * A fixed resource id set when the object is built; it does not depend on the field values.
     */
    override val actionId: Int = R.id.action_bjjPhotoSelfieResultFragment_to_additional_info_form

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys come from numeric-id lookups in StringDecoder. A null userConsent is still written
        // under its key through putString.
        StringDecoder.getDecodedStringCached("33211").also { lvl -> result.putString(lvl,
            this@ActionBjjPhotoSelfieResultFragmentToAdditionalInfoForm.authCode) }
        StringDecoder.getDecodedStringCached("33212").also { lvl -> result.putString(lvl,
            this@ActionBjjPhotoSelfieResultFragmentToAdditionalInfoForm.state) }
        StringDecoder.getDecodedStringCached("33213").also { lvl -> result.putInt(lvl,
            this@ActionBjjPhotoSelfieResultFragmentToAdditionalInfoForm.leadsId) }
        StringDecoder.getDecodedStringCached("33214").also { lvl -> result.putString(lvl,
            this@ActionBjjPhotoSelfieResultFragmentToAdditionalInfoForm.userConsent) }
        // The identity data can only be stored in the bundle if it is Parcelable or Serializable
        when {
          // The test checks the IdentityData class, not the value, so every call takes the same
          // branch. Parcelable is checked first and wins if the class is both, and the nullable
          // cast lets a null dataUserFif be stored. If the class is neither, every read of
          // arguments throws.
          Parcelable::class.java.isAssignableFrom(IdentityData::class.java) -> StringDecoder.getDecodedStringCached("33215").also { lvl ->
              result.putParcelable(lvl,
              this@ActionBjjPhotoSelfieResultFragmentToAdditionalInfoForm.dataUserFif as Parcelable?)}
          Serializable::class.java.isAssignableFrom(IdentityData::class.java) -> StringDecoder.getDecodedStringCached("33215").also { lvl ->
              result.putSerializable(lvl,
              this@ActionBjjPhotoSelfieResultFragmentToAdditionalInfoForm.dataUserFif as Serializable?) }
          else -> throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.getDecodedStringCached("33216"))
        }
        return result
      }

    /**
     * Checks the fields in declaration order and stops at the first mismatch; dataUserFif is
     * compared with IdentityData's own equals.
     */
    override fun equals(other: Any?): Boolean {
      if(this === other)
        return true

      if(other !is ActionBjjPhotoSelfieResultFragmentToAdditionalInfoForm)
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
     * Folds in each field with the multiplier 31, adds leadsId directly and counts null fields as
     * 0. For example, authCode "a" (97), state "b" (98), leadsId 5 and both nullables null give
     * 3105, then 96260, then 2984060, then 92505860.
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
     * Null consent or identity data prints as the text null through the string templates.
     */
    override fun toString(): String = StringDecoder.getDecodedStringCached("33217") + authCode + StringDecoder.getDecodedStringCached("33218") +
            "$state" + StringDecoder.getDecodedStringCached("33219") + leadsId + StringDecoder.getDecodedStringCached("33220") +
            "$userConsent" + StringDecoder.getDecodedStringCached("33221") +
            "${dataUserFif}" + ")"
  }
}
