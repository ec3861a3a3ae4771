/*
 * Builds the navigation requests that leave the login page: each companion factory wraps its
 * arguments in a private NavDirections data class, and the navigation component reads actionId and
 * arguments from it. The arguments getter packs every field into a fresh Bundle under a key
 * returned by StringDecoder.decode, so a destination finds a value only under the same decoded
 * key. Object-typed fields are stored as Parcelable or Serializable according to which interface
 * their class implements, and the getter throws if it implements neither. Two factories return
 * ActionOnlyNavDirections, which carry an action id and no arguments.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.identity.model.IdentityData
import app.ui.loanapplication.CroppedImage
import app.ui.loanapplication.IdCard
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only the companion factories are
 * used.
 */
class LoginPageDirections private constructor() {
  /**
   * As a data class, equality and hashCode come from the five fields, so two requests built from
   * equal values compare equal. Being private, it reaches callers only as NavDirections.
   */
  private data class AdditionalInfoFormDirections(
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    /**
     * Resource id of the navigation action; the navigation graph, not this class, decides which
     * destination it leads to.
     */
    override val actionId: Int = R.id.action_loginPageFragment_to_additional_info_form

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect the next.
        val result = Bundle()
        result.putString(StringDecoder.decode("33495"), this.authCode)
        result.putString(StringDecoder.decode("33496"), this.state)
        result.putInt(StringDecoder.decode("33497"), this.leadsId)
        // userConsent may be null; putString accepts null, so the key is present with a null value
        // rather than missing.
        result.putString(StringDecoder.decode("33498"), this.userConsent)
        // The check inspects the declared class IdentityData rather than the runtime object, so it
        // takes the same branch on every call. Parcelable is tested first, so a class implementing
        // both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // Casting to the nullable Parcelable? lets a null dataUserFif be stored as null instead
          // of failing the cast.
          result.putParcelable(StringDecoder.decode("33499"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.decode("33499"), this.dataUserFif as Serializable?)
        } else {
          // Reached only if IdentityData implements neither interface; the exception surfaces when
          // arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.decode("33500"))
        }
        return result
      }
  }

  /**
   * Carries a single int, so building its Bundle never throws.
   */
  private data class BjjOtpErrorDirections(
    val waitTime: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginPageFragment_to_bjj_otp_error

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // For example, actionLoginPageFragmentToBjjOtpError(30) yields a Bundle holding the int 30
        // under this one key.
        result.putInt(StringDecoder.decode("33587"), this.waitTime)
        return result
      }
  }

  /**
   * Holds only strings and an int, so its getter has no type checks and cannot throw.
   */
  private data class IdentityGuideDirections(
    val authCode: String,
    val state: String,
    val leadsId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginPageFragment_to_IdentitiyGuideFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.decode("33685"), this.authCode)
        result.putString(StringDecoder.decode("33686"), this.state)
        result.putInt(StringDecoder.decode("33687"), this.leadsId)
        return result
      }
  }

  /**
   * Three object-typed fields each pass through their own Parcelable/Serializable check before the
   * plain values are added.
   */
  private data class IdentityPhotoResultDirections(
    val identityPhotoData: CroppedImage,
    val croppedIdentity: CroppedImage?,
    val authCode: String,
    val leadsId: Int,
    val state: String,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginPageFragment_to_identityPhotoResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // identityPhotoData is non-nullable, so the casts below use non-null types.
        if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          result.putParcelable(StringDecoder.decode("33828"), this.identityPhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          result.putSerializable(StringDecoder.decode("33828"), this.identityPhotoData as Serializable)
        } else {
          throw UnsupportedOperationException(CroppedImage::class.java.name +
              StringDecoder.decode("33829"))
        }
        // The same check is repeated for croppedIdentity under a separate key; its nullable cast
        // lets a null crop be stored as null.
        if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          result.putParcelable(StringDecoder.decode("33832"), this.croppedIdentity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          result.putSerializable(StringDecoder.decode("33832"), this.croppedIdentity as Serializable?)
        } else {
          throw UnsupportedOperationException(CroppedImage::class.java.name +
              StringDecoder.decode("33829"))
        }
        // Put order does not matter for lookup, since each value sits under its own distinct key.
        result.putString(StringDecoder.decode("33833"), this.authCode)
        result.putInt(StringDecoder.decode("33834"), this.leadsId)
        result.putString(StringDecoder.decode("33835"), this.state)
        result.putString(StringDecoder.decode("33836"), this.userConsent)
        // If this branch throws, none of the values already put are returned, because the Bundle
        // is local to the getter.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.decode("33837"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.decode("33837"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.decode("33829"))
        }
        return result
      }
  }

  /**
   * Carries the largest argument set of these directions: contact details, session values, the
   * newUser flag and two nullable extras.
   */
  private data class OtpVerificationDirections(
    val phoneNumber: String,
    val email: String,
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val refId: String,
    val newUser: Boolean,
    val userConsent: String?,
    val dataUserFif: IdentityData?,
    val url: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginPageFragment_to_otpVerificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.decode("34033"), this.phoneNumber)
        result.putString(StringDecoder.decode("34034"), this.email)
        result.putString(StringDecoder.decode("34035"), this.authCode)
        result.putString(StringDecoder.decode("34036"), this.state)
        result.putInt(StringDecoder.decode("34037"), this.leadsId)
        result.putString(StringDecoder.decode("34038"), this.refId)
        // Stored as a primitive boolean, so a reader that finds no such key would get its own
        // default rather than a null.
        result.putBoolean(StringDecoder.decode("34039"), this.newUser)
        result.putString(StringDecoder.decode("34040"), this.userConsent)
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.decode("34041"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.decode("34041"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.decode("34043"))
        }
        // url is put after the IdentityData branch, so if that branch throws, no Bundle is
        // returned at all.
        result.putString(StringDecoder.decode("34042"), this.url)
        return result
      }
  }

  /**
   * Takes an IdCard plus the same session values as the other identity steps.
   */
  private data class PersonalDataDirections(
    val `data`: IdCard,
    val authCode: String,
    val leadsId: Int,
    val state: String,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginPageFragment_to_personalDataFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // data is non-nullable, so it is cast to the non-null interface type.
        if (Parcelable::class.java.isAssignableFrom(IdCard::class.java)) {
          result.putParcelable(StringDecoder.decode("34203"), this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCard::class.java)) {
          result.putSerializable(StringDecoder.decode("34203"), this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(IdCard::class.java.name +
              StringDecoder.decode("34202"))
        }
        result.putString(StringDecoder.decode("34206"), this.authCode)
        result.putInt(StringDecoder.decode("34207"), this.leadsId)
        result.putString(StringDecoder.decode("34208"), this.state)
        result.putString(StringDecoder.decode("34209"), this.userConsent)
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.decode("34210"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.decode("34210"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.decode("34202"))
        }
        return result
      }
  }

  /**
   * Same fields and packing as AdditionalInfoFormDirections, differing only in action id and keys.
   */
  private data class SelfiePreparationDirections(
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginPageFragment_to_selfiePreparationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.decode("34272"), this.authCode)
        result.putString(StringDecoder.decode("34273"), this.state)
        result.putInt(StringDecoder.decode("34274"), this.leadsId)
        result.putString(StringDecoder.decode("34275"), this.userConsent)
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.decode("34276"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.decode("34276"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.decode("34277"))
        }
        return result
      }
  }

  /**
   * Unlike the other IdentityData-carrying directions it has no userConsent, and its url is
   * non-nullable.
   */
  private data class TermsAndConditionDirections(
    val url: String,
    val state: String,
    val leadsId: Int,
    val dataUserFif: IdentityData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginPageFragment_to_termsAndConditionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A non-null url is stored as given; an empty string is stored as empty, not as null.
        result.putString(StringDecoder.decode("34434"), this.url)
        result.putString(StringDecoder.decode("34435"), this.state)
        result.putInt(StringDecoder.decode("34436"), this.leadsId)
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringDecoder.decode("34437"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringDecoder.decode("34437"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.decode("34438"))
        }
        return result
      }
  }

  /**
   * The factories pass their parameters straight into the private classes with no validation; each
   * returns the NavDirections interface.
   */
  companion object {
    /**
     * Uses R.id.welcomePageFragmentBjj as the action id; ActionOnlyNavDirections supplies an empty
     * argument Bundle.
     */
    fun welcomePageFragmentBjj(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)

    /**
     * Nullable userConsent and dataUserFif are accepted here and stored as nulls by the getter.
     */
    fun actionLoginPageFragmentToAdditionalInfoForm(
      authCode: String,
      state: String,
      leadsId: Int,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = AdditionalInfoFormDirections(authCode, state, leadsId, userConsent, dataUserFif)

    /**
     * Any Int is accepted, including zero or negative values, and passed through unchanged.
     */
    fun actionLoginPageFragmentToBjjOtpError(waitTime: Int): NavDirections =
        BjjOtpErrorDirections(waitTime)

    /**
     * Takes no arguments, so it needs no private class of its own.
     */
    fun actionLoginPageFragmentToBjjStatusPendingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginPageFragment_to_bjjStatusPendingFragment)

    fun actionLoginPageFragmentToIdentitiyGuideFragment(
      authCode: String,
      state: String,
      leadsId: Int
    ): NavDirections = IdentityGuideDirections(authCode, state, leadsId)

    /**
     * Here leadsId precedes state, the reverse of some other factories, so positional callers must
     * follow this exact order.
     */
    fun actionLoginPageFragmentToIdentityPhotoResultFragment(
      identityPhotoData: CroppedImage,
      croppedIdentity: CroppedImage?,
      authCode: String,
      leadsId: Int,
      state: String,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = IdentityPhotoResultDirections(identityPhotoData, croppedIdentity, authCode,
        leadsId, state, userConsent, dataUserFif)

    /**
     * The ten parameters map one-to-one, in the same order, onto OtpVerificationDirections.
     */
    fun actionLoginPageFragmentToOtpVerificationFragment(
      phoneNumber: String,
      email: String,
      authCode: String,
      state: String,
      leadsId: Int,
      refId: String,
      newUser: Boolean,
      userConsent: String?,
      dataUserFif: IdentityData?,
      url: String?
    ): NavDirections = OtpVerificationDirections(phoneNumber, email, authCode, state, leadsId, refId,
        newUser, userConsent, dataUserFif, url)

    /**
     * Like the photo-result factory, this one places leadsId before state.
     */
    fun actionLoginPageFragmentToPersonalDataFragment(
      `data`: IdCard,
      authCode: String,
      leadsId: Int,
      state: String,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = PersonalDataDirections(`data`, authCode, leadsId, state, userConsent,
        dataUserFif)

    /**
     * Parameter order matches AdditionalInfoFormDirections: authCode, state, leadsId, then the two
     * nullable values.
     */
    fun actionLoginPageFragmentToSelfiePreparationFragment(
      authCode: String,
      state: String,
      leadsId: Int,
      userConsent: String?,
      dataUserFif: IdentityData?
    ): NavDirections = SelfiePreparationDirections(authCode, state, leadsId, userConsent, dataUserFif)

    /**
     * The only factory with IdentityData that takes no userConsent parameter.
     */
    fun actionLoginPageFragmentToTermsAndConditionFragment(
      url: String,
      state: String,
      leadsId: Int,
      dataUserFif: IdentityData?
    ): NavDirections = TermsAndConditionDirections(url, state, leadsId, dataUserFif)
  }
}
