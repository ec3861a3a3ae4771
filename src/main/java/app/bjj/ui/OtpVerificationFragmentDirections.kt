/*
 * Builds the navigation requests that leave the OTP verification screen. Each companion factory
 * wraps its arguments in a private data class that implements NavDirections, pairing a fixed
 * action resource id with a Bundle built on demand. The Bundle keys are whatever
 * StringDecoder.encode returns for numeric ids, so the receiving destination must read with those
 * same keys. No state is shared between the classes: every read of arguments creates a fresh
 * Bundle from the immutable constructor values, and callers only ever see the NavDirections
 * interface.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.identity.model.IdentityData
import app.ui.loanapplication.IdCard
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; all access goes through the
 * companion object.
 */
class OtpVerificationFragmentDirections private constructor() {
  /**
   * Carries three required values. Because it is a data class, two instances with equal authCode,
   * state and leadsId compare equal and hash alike.
   */
  private data class ActionOtpVerificationFragmentToIdentitiyGuideFragment(
    val authCode: String,
    val state: String,
    val leadsId: Int
  ) : NavDirections {
    /**
     * The navigation controller resolves this action id against the current destination, so the
     * graph must declare this action for the OTP screen.
     */
    override val actionId: Int =
        R.id.action_otpVerificationFragment_to_IdentitiyGuideFragment

    /**
     * This is a getter rather than a stored value, so each read builds a new Bundle, and changes
     * made to one returned Bundle do not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each argument in this class uses its own key id. The destination must read with the
        // identical key, or it gets the default value instead.
        result.putString(
            StringDecoder.encode("33399"),
            this.authCode
        )
        result.putString(
            StringDecoder.encode("33400"),
            this.state
        )
        // leadsId is stored as an int, so the receiver must read it with getInt; reading the same
        // key as a String yields null.
        result.putInt(
            StringDecoder.encode("33401"),
            this.leadsId
        )
        return result
      }
  }

  /**
   * Takes six arguments, of which userConsent and dataUserFif may be null. data is required, and
   * it is the only IdCard carried by any direction here.
   */
  private data class ActionOtpVerificationFragmentToPersonalDataFragment(
    val data: IdCard,
    val authCode: String,
    val leadsId: Int,
    val state: String,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_otpVerificationFragment_to_personalDataFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class, not the instance, so the same branch runs on every
        // call. If IdCard implemented both interfaces, Parcelable would win because it is tested
        // first.
        if (Parcelable::class.java.isAssignableFrom(IdCard::class.java)) {
          result.putParcelable(StringDecoder.encode("33572"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCard::class.java)) {
          result.putSerializable(StringDecoder.encode("33572"), this.data as Serializable)
        } else {
          // Reached only when IdCard implements neither interface. The message is the class name
          // followed by the StringDecoder text for id 33571, and the exception surfaces when
          // arguments is read, not when the direction is created.
          throw UnsupportedOperationException("${IdCard::class.java.name}${StringDecoder.encode("33571")}")
        }
        result.putString(
            StringDecoder.encode("33575"),
            this.authCode
        )
        result.putInt(
            StringDecoder.encode("33576"),
            this.leadsId
        )
        result.putString(
            StringDecoder.encode("33577"),
            this.state
        )
        // A null userConsent is still stored as a null String entry, so the key is always present
        // in the Bundle.
        result.putString(
            StringDecoder.encode("33578"),
            this.userConsent
        )
        // Uses the same type dispatch as for data, but the cast is nullable, so a null dataUserFif
        // is stored as a null entry instead of failing the cast.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.encode("33579"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.encode("33579"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException("${IdentityData::class.java.name}${StringDecoder.encode("33571")}")
        }
        return result
      }
  }

  /**
   * Carries only the wait time. For example, actToOtpError(30) yields a Bundle holding the single
   * int 30 under the key for id 32779.
   */
  private data class ActOtpError(
    val waitTime: Int
  ) : NavDirections {
    override val actionId: Int = R.id.act_to_otp_error

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt(StringDecoder.encode("32779"), this.waitTime)
        return result
      }
  }

  /**
   * Has the same fields as the additional-info direction; the create-password and forget-password
   * directions differ only in taking url where this takes authCode. Apart from that, the classes
   * differ in action id and key ids.
   */
  private data class ActionOtpVerificationFragmentToSelfiePreparationFragment(
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_otpVerificationFragment_to_selfiePreparationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(
            StringDecoder.encode("33720"),
            this.authCode
        )
        result.putString(
            StringDecoder.encode("33721"),
            this.state
        )
        result.putInt(
            StringDecoder.encode("33722"),
            this.leadsId
        )
        result.putString(
            StringDecoder.encode("33723"),
            this.userConsent
        )
        // As in the other directions, which branch runs is fixed by the interfaces IdentityData
        // declares. The unsupported case throws, with the text for id 33725, on every read of
        // arguments.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.encode("33724"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.encode("33724"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException("${IdentityData::class.java.name}${StringDecoder.encode("33725")}")
        }
        return result
      }
  }

  /**
   * Unlike its neighbours, this direction carries no userConsent and takes url instead of
   * authCode; dataUserFif stays nullable.
   */
  private data class ActionOtpVerificationFragmentToTermsAndConditionFragment(
    val url: String,
    val state: String,
    val leadsId: Int,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_otpVerificationFragment_to_termsAndConditionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(
            StringDecoder.encode("33852"),
            this.url
        )
        result.putString(
            StringDecoder.encode("33853"),
            this.state
        )
        result.putInt(
            StringDecoder.encode("33854"),
            this.leadsId
        )
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.encode("33855"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.encode("33855"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException("${IdentityData::class.java.name}${StringDecoder.encode("33856")}")
        }
        return result
      }
  }

  /**
   * The field list matches the selfie-preparation direction. The two differ only in action id and
   * in key ids, which here run from 32929 to 32934.
   */
  private data class ActionOtpVerificationFragmentToAdditionalInfoForm(
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_otpVerificationFragment_to_additional_info_form

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(
            StringDecoder.encode("32929"),
            this.authCode
        )
        result.putString(
            StringDecoder.encode("32930"),
            this.state
        )
        result.putInt(
            StringDecoder.encode("32931"),
            this.leadsId
        )
        result.putString(
            StringDecoder.encode("32932"),
            this.userConsent
        )
        // Both storage branches share key id 32933, so the receiver reads the same key whichever
        // way IdentityData is stored.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.encode("32933"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.encode("32933"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException("${IdentityData::class.java.name}${StringDecoder.encode("32934")}")
        }
        return result
      }
  }

  /**
   * url is required, while userConsent and dataUserFif may be null. The keys use ids 33138 to
   * 33143.
   */
  private data class ActionOtpVerificationFragmentToCreatePasswordFragment(
    val url: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_otpVerificationFragment_to_createPasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(
            StringDecoder.encode("33138"),
            this.url
        )
        result.putString(
            StringDecoder.encode("33139"),
            this.state
        )
        result.putInt(
            StringDecoder.encode("33140"),
            this.leadsId
        )
        result.putString(
            StringDecoder.encode("33141"),
            this.userConsent
        )
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.encode("33142"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.encode("33142"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException("${IdentityData::class.java.name}${StringDecoder.encode("33143")}")
        }
        return result
      }
  }

  /**
   * Has the same shape as the create-password direction, with key ids 33226 to 33231. Two
   * directions of different classes with equal fields are still not equal, because data class
   * equality also checks the class.
   */
  private data class ActionOtpVerificationFragmentToForgetPasswordFragment(
    val url: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_otpVerificationFragment_to_forgetPasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(
            StringDecoder.encode("33226"),
            this.url
        )
        result.putString(
            StringDecoder.encode("33227"),
            this.state
        )
        result.putInt(
            StringDecoder.encode("33228"),
            this.leadsId
        )
        result.putString(
            StringDecoder.encode("33229"),
            this.userConsent
        )
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.encode("33230"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.encode("33230"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException("${IdentityData::class.java.name}${StringDecoder.encode("33231")}")
        }
        return result
      }
  }

  /**
   * These are the public entry points. Each returns the NavDirections interface, keeping the
   * concrete classes private, so callers see only actionId and arguments.
   */
  companion object {
    fun actionOtpVerificationFragmentToIdentitiyGuideFragment(
      authCode: String,
      state: String,
      leadsId: Int
    ): NavDirections = ActionOtpVerificationFragmentToIdentitiyGuideFragment(authCode, state,
        leadsId)

    /**
     * The parameter order here differs from the other factories: leadsId comes before state, so
     * positional callers must follow this order.
     */
    fun actionOtpVerificationFragmentToPersonalDataFragment(
      data: IdCard,
      authCode: String,
      leadsId: Int,
      state: String,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = ActionOtpVerificationFragmentToPersonalDataFragment(data, authCode, leadsId,
        state, userConsent, dataUserFif)

    /**
     * The destination takes no arguments, so ActionOnlyNavDirections supplies just the action id
     * and an empty argument Bundle.
     */
    fun actionOtpVerificationFragmentToBjjStatusPendingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otpVerificationFragment_to_bjjStatusPendingFragment)

    fun actionOtpVerificationFragmentToSelfiePreparationFragment(
      authCode: String,
      state: String,
      leadsId: Int,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = ActionOtpVerificationFragmentToSelfiePreparationFragment(authCode, state,
        leadsId, userConsent, dataUserFif)

    fun actionOtpVerificationFragmentToTermsAndConditionFragment(
      url: String,
      state: String,
      leadsId: Int,
      dataUserFif: IdentityData?
    ): NavDirections = ActionOtpVerificationFragmentToTermsAndConditionFragment(url, state, leadsId,
        dataUserFif)

    /**
     * waitTime is passed through unchanged with no range check, so zero or negative values reach
     * the destination as given.
     */
    fun actToOtpError(waitTime: Int): NavDirections = ActOtpError(waitTime)

    fun actionOtpVerificationFragmentToAdditionalInfoForm(
      authCode: String,
      state: String,
      leadsId: Int,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = ActionOtpVerificationFragmentToAdditionalInfoForm(authCode, state, leadsId,
        userConsent, dataUserFif)

    fun actionOtpVerificationFragmentToCreatePasswordFragment(
      url: String,
      state: String,
      leadsId: Int,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = ActionOtpVerificationFragmentToCreatePasswordFragment(url, state, leadsId,
        userConsent, dataUserFif)

    fun actionOtpVerificationFragmentToForgetPasswordFragment(
      url: String,
      state: String,
      leadsId: Int,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = ActionOtpVerificationFragmentToForgetPasswordFragment(url, state, leadsId,
        userConsent, dataUserFif)

    /**
     * The id used here is welcomePageFragmentBjj rather than one of the action ids used by the
     * other factories. No arguments are attached.
     */
    fun welcomePageFragmentBjj(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)
  }
}
