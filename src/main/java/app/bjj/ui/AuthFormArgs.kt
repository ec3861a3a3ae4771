/*
 * Carries ten navigation arguments for an authentication form and converts them to and from a
 * Bundle and a SavedStateHandle. Every key is fetched at run time through
 * StringLookup.decodeStringCached, and each of the four methods passes its own set of lookup ids.
 * The two readers require every key to be present, even for nullable fields. They throw
 * IllegalArgumentException for a missing key or for a null in a non-null field. The dataUserFif
 * value is routed by whether the IdentityData class implements Parcelable or Serializable, with
 * Parcelable tried first.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringLookup
import java.io.Serializable

/**
 * Implements NavArgs, so instances come from fromBundle or fromSavedStateHandle and go back out
 * through toBundle or toSavedStateHandle. The phoneNumber, email, authCode, state and refId fields
 * are non-null, while userConsent, dataUserFif and url may be null.
 */
data class AuthFormArgs(
  val phoneNumber: String,
  val email: String,
  val authCode: String,
  val state: String,
  val leadsId: Int,
  val refId: String,
  val newUser: Boolean,
  val userConsent: String?,
  val dataUserFif: IdentityData?,
  val url: String?,
) : NavArgs {

  /**
   * Builds a new Bundle with one entry per property, so the result always holds ten keys,
   * including any whose value is null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.decodeStringCached("32691"), this.phoneNumber)
    result.putString(StringLookup.decodeStringCached("32692"), this.email)
    result.putString(StringLookup.decodeStringCached("32693"), this.authCode)
    result.putString(StringLookup.decodeStringCached("32694"), this.state)
    // leadsId and newUser are stored with the primitive putters, matching the getInt and
    // getBoolean calls in fromBundle.
    result.putInt(StringLookup.decodeStringCached("32695"), this.leadsId)
    result.putString(StringLookup.decodeStringCached("32696"), this.refId)
    result.putBoolean(StringLookup.decodeStringCached("32697"), this.newUser)
    result.putString(StringLookup.decodeStringCached("32698"), this.userConsent)
    // The test is on the IdentityData class, not on the value, so a null dataUserFif still takes a
    // branch and is stored as a null entry. If the class implemented both interfaces, the
    // Parcelable branch would win.
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putParcelable(StringLookup.decodeStringCached("32699"), this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putSerializable(StringLookup.decodeStringCached("32699"), this.dataUserFif as Serializable?)
    } else {
      // Reached only when IdentityData implements neither interface, in which case every call
      // fails before url is written.
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringLookup.decodeStringCached("32701"))
    }
    result.putString(StringLookup.decodeStringCached("32700"), this.url)
    return result
  }

  /**
   * Mirrors toBundle but writes into a fresh SavedStateHandle with set, passing leadsId and
   * newUser as boxed Int and Boolean.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.decodeStringCached("32702"), this.phoneNumber)
    result.set(StringLookup.decodeStringCached("32703"), this.email)
    result.set(StringLookup.decodeStringCached("32704"), this.authCode)
    result.set(StringLookup.decodeStringCached("32705"), this.state)
    result.set(StringLookup.decodeStringCached("32706"), this.leadsId)
    result.set(StringLookup.decodeStringCached("32707"), this.refId)
    result.set(StringLookup.decodeStringCached("32708"), this.newUser)
    result.set(StringLookup.decodeStringCached("32709"), this.userConsent)
    // Same class-level check as in toBundle. The cast changes only the static type handed to set;
    // the stored object is the dataUserFif reference itself.
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringLookup.decodeStringCached("32710"), this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringLookup.decodeStringCached("32710"), this.dataUserFif as Serializable?)
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringLookup.decodeStringCached("32712"))
    }
    result.set(StringLookup.decodeStringCached("32711"), this.url)
    return result
  }

  companion object {
    /**
     * Reads the arguments in declaration order and stops at the first problem. For example, a
     * Bundle missing both email and url reports only the email error.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthFormArgs {
      // Sets this class's loader on the Bundle so that an IdentityData stored as Parcelable or
      // Serializable can be unmarshalled when read.
      bundle.classLoader = AuthFormArgs::class.java.classLoader
      val __phoneNumber : String
      // containsKey is tested first, so for non-null String fields a missing key and a key mapped
      // to null raise two different messages.
      if (bundle.containsKey(StringLookup.decodeStringCached("32483"))) {
        __phoneNumber = bundle.getString(StringLookup.decodeStringCached("32483"))
            ?: throw IllegalArgumentException(StringLookup.decodeStringCached("32507"))
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32508"))
      }
      val __email : String
      if (bundle.containsKey(StringLookup.decodeStringCached("32484"))) {
        __email = bundle.getString(StringLookup.decodeStringCached("32484"))
            ?: throw IllegalArgumentException(StringLookup.decodeStringCached("32505"))
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32506"))
      }
      val __authCode : String
      if (bundle.containsKey(StringLookup.decodeStringCached("32485"))) {
        __authCode = bundle.getString(StringLookup.decodeStringCached("32485"))
            ?: throw IllegalArgumentException(StringLookup.decodeStringCached("32503"))
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32504"))
      }
      val __state : String
      if (bundle.containsKey(StringLookup.decodeStringCached("32486"))) {
        __state = bundle.getString(StringLookup.decodeStringCached("32486"))
            ?: throw IllegalArgumentException(StringLookup.decodeStringCached("32501"))
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32502"))
      }
      val __leadsId : Int
      if (bundle.containsKey(StringLookup.decodeStringCached("32487"))) {
        // getInt runs only after containsKey succeeds, so a missing leadsId throws instead of
        // silently becoming getInt's default of 0.
        __leadsId = bundle.getInt(StringLookup.decodeStringCached("32487"))
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32500"))
      }
      val __refId : String
      if (bundle.containsKey(StringLookup.decodeStringCached("32488"))) {
        __refId = bundle.getString(StringLookup.decodeStringCached("32488"))
            ?: throw IllegalArgumentException(StringLookup.decodeStringCached("32498"))
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32499"))
      }
      val __newUser : Boolean
      if (bundle.containsKey(StringLookup.decodeStringCached("32489"))) {
        // As with leadsId, presence is required. A stored false is taken as a real value, not as
        // absence.
        __newUser = bundle.getBoolean(StringLookup.decodeStringCached("32489"))
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32497"))
      }
      // Nullable fields still require their key. A Bundle whose userConsent key maps to null
      // yields userConsent = null, while a Bundle without that key throws.
      val __userConsent : String?
      if (bundle.containsKey(StringLookup.decodeStringCached("32490"))) {
        __userConsent = bundle.getString(StringLookup.decodeStringCached("32490"))
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32496"))
      }
      val __dataUserFif : IdentityData?
      if (bundle.containsKey(StringLookup.decodeStringCached("32491"))) {
        // The same class-level check as in toBundle guards the read. bundle.get returns whatever
        // object is stored, and the cast to IdentityData? throws ClassCastException if it holds
        // another type.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          __dataUserFif = bundle.get(StringLookup.decodeStringCached("32491")) as IdentityData?
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.decodeStringCached("32492"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32495"))
      }
      val __url : String?
      if (bundle.containsKey(StringLookup.decodeStringCached("32493"))) {
        __url = bundle.getString(StringLookup.decodeStringCached("32493"))
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32494"))
      }
      // Every local is definitely assigned here, because each else branch above throws.
      return AuthFormArgs(__phoneNumber, __email, __authCode, __state, __leadsId, __refId,
          __newUser, __userConsent, __dataUserFif, __url)
    }

    /**
     * Follows the same order and rules as fromBundle. Because SavedStateHandle's get returns
     * nullable results, each non-null field is null-checked explicitly after its contains test.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthFormArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains(StringLookup.decodeStringCached("32510"))) {
        __phoneNumber = savedStateHandle[StringLookup.decodeStringCached("32510")]
        // Once this check passes, __phoneNumber is smart-cast to String, which lets it reach the
        // non-null constructor parameter.
        if (__phoneNumber == null) {
          throw IllegalArgumentException(StringLookup.decodeStringCached("32536"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32537"))
      }
      val __email : String?
      if (savedStateHandle.contains(StringLookup.decodeStringCached("32511"))) {
        __email = savedStateHandle[StringLookup.decodeStringCached("32511")]
        if (__email == null) {
          throw IllegalArgumentException(StringLookup.decodeStringCached("32534"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32535"))
      }
      val __authCode : String?
      if (savedStateHandle.contains(StringLookup.decodeStringCached("32512"))) {
        __authCode = savedStateHandle[StringLookup.decodeStringCached("32512")]
        if (__authCode == null) {
          throw IllegalArgumentException(StringLookup.decodeStringCached("32532"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32533"))
      }
      val __state : String?
      if (savedStateHandle.contains(StringLookup.decodeStringCached("32513"))) {
        __state = savedStateHandle[StringLookup.decodeStringCached("32513")]
        if (__state == null) {
          throw IllegalArgumentException(StringLookup.decodeStringCached("32530"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32531"))
      }
      val __leadsId : Int?
      if (savedStateHandle.contains(StringLookup.decodeStringCached("32514"))) {
        // leadsId is read as a boxed Int?, so a key mapped to null is rejected here with its own
        // message rather than yielding a number.
        __leadsId = savedStateHandle[StringLookup.decodeStringCached("32514")]
        if (__leadsId == null) {
          throw IllegalArgumentException(StringLookup.decodeStringCached("32528"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32529"))
      }
      val __refId : String?
      if (savedStateHandle.contains(StringLookup.decodeStringCached("32515"))) {
        __refId = savedStateHandle[StringLookup.decodeStringCached("32515")]
        if (__refId == null) {
          throw IllegalArgumentException(StringLookup.decodeStringCached("32526"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32527"))
      }
      val __newUser : Boolean?
      if (savedStateHandle.contains(StringLookup.decodeStringCached("32516"))) {
        __newUser = savedStateHandle[StringLookup.decodeStringCached("32516")]
        if (__newUser == null) {
          throw IllegalArgumentException(StringLookup.decodeStringCached("32524"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32525"))
      }
      // userConsent, dataUserFif and url skip the null check. A present key holding null is
      // accepted, while a missing key still throws.
      val __userConsent : String?
      if (savedStateHandle.contains(StringLookup.decodeStringCached("32517"))) {
        __userConsent = savedStateHandle[StringLookup.decodeStringCached("32517")]
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32523"))
      }
      val __dataUserFif : IdentityData?
      if (savedStateHandle.contains(StringLookup.decodeStringCached("32518"))) {
        // Repeats the class-level interface check from fromBundle. Here there is no class-loader
        // step before reading.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // The value's type is inferred from the IdentityData? local it is assigned to.
          __dataUserFif = savedStateHandle[StringLookup.decodeStringCached("32518")]
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.decodeStringCached("32519"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32522"))
      }
      val __url : String?
      if (savedStateHandle.contains(StringLookup.decodeStringCached("32520"))) {
        __url = savedStateHandle[StringLookup.decodeStringCached("32520")]
      } else {
        throw IllegalArgumentException(StringLookup.decodeStringCached("32521"))
      }
      // Uses the same construction as fromBundle. The earlier null checks let the nullable locals
      // feed the non-null parameters.
      return AuthFormArgs(__phoneNumber, __email, __authCode, __state, __leadsId, __refId,
          __newUser, __userConsent, __dataUserFif, __url)
    }
  }
}
