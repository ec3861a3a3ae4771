/*
 * Carries four navigation arguments (authCode, state, dataUserFif, userConsent) and converts them
 * to and from a Bundle or a SavedStateHandle. Every key is fetched at runtime through
 * StringDecoder.decode, so no key literal appears in the code. toBundle and toSavedStateHandle
 * write all four fields. The companion factories read them back and throw IllegalArgumentException
 * when any key is absent or when authCode or state is null. dataUserFif and userConsent may be
 * null, and IdentityData must be Parcelable or Serializable for either direction to succeed.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringDecoder
import java.io.Serializable

data class AuthCallbackArgs3(
  val authCode: String,
  val state: String,
  val dataUserFif: IdentityData?,
  val userConsent: String?,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringDecoder.decode("32975"), this.authCode)
    result.putString(StringDecoder.decode("32976"), this.state)
    // The test is on the declared class IdentityData, not on the value, so every call takes the
    // same branch. Parcelable wins when both interfaces apply. A null dataUserFif is still stored,
    // so its key exists for fromBundle.
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putParcelable(StringDecoder.decode("32977"), this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putSerializable(StringDecoder.decode("32977"), this.dataUserFif as Serializable?)
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringDecoder.decode("32979"))
    }
    // userConsent is written even when null, because fromBundle requires the key to exist.
    result.putString(StringDecoder.decode("32978"), this.userConsent)
    return result
  }

  /**
   * Follows the same steps as toBundle, with indexed assignment instead of typed put calls. It
   * uses the same Parcelable-before-Serializable choice for dataUserFif.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result[StringDecoder.decode("32980")] = this.authCode
    result[StringDecoder.decode("32981")] = this.state
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result[StringDecoder.decode("32982")] = this.dataUserFif as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result[StringDecoder.decode("32982")] = this.dataUserFif as Serializable?
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringDecoder.decode("32984"))
    }
    result[StringDecoder.decode("32983")] = this.userConsent
    return result
  }

  /**
   * Joins each field value after a label obtained from StringDecoder.decode and ends with a
   * closing parenthesis. Null fields print as "null".
   */
  override fun toString(): String =
    StringDecoder.decode("32985") + authCode + StringDecoder.decode("32986") + state +
        StringDecoder.decode("32987") + dataUserFif + StringDecoder.decode("32988") + userConsent + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthCallbackArgs3 {
      // Uses this class's loader so that Parcelable values such as dataUserFif can be unparcelled
      // into app classes.
      bundle.classLoader = AuthCallbackArgs3::class.java.classLoader
      val __authCode : String?
      if (bundle.containsKey(StringDecoder.decode("32789"))) {
        __authCode = bundle.getString(StringDecoder.decode("32789"))
        if (__authCode == null) {
          throw IllegalArgumentException(StringDecoder.decode("32798"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("32799"))
      }
      val __state : String?
      if (bundle.containsKey(StringDecoder.decode("32790"))) {
        __state = bundle.getString(StringDecoder.decode("32790"))
        if (__state == null) {
          throw IllegalArgumentException(StringDecoder.decode("32796"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("32797"))
      }
      val __dataUserFif : IdentityData?
      if (bundle.containsKey(StringDecoder.decode("32791"))) {
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // bundle.get returns the stored value untyped, and the cast turns it into IdentityData?.
          // A stored null passes through as null.
          __dataUserFif = bundle.get(StringDecoder.decode("32791")) as IdentityData?
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.decode("32792"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("32795"))
      }
      val __userConsent : String?
      if (bundle.containsKey(StringDecoder.decode("32793"))) {
        __userConsent = bundle.getString(StringDecoder.decode("32793"))
      } else {
        throw IllegalArgumentException(StringDecoder.decode("32794"))
      }
      return AuthCallbackArgs3(__authCode, __state, __dataUserFif, __userConsent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthCallbackArgs3 {
      val __authCode : String?
      if (savedStateHandle.contains(StringDecoder.decode("32801"))) {
        __authCode = savedStateHandle[StringDecoder.decode("32801")]
        if (__authCode == null) {
          throw IllegalArgumentException(StringDecoder.decode("32810"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("32811"))
      }
      val __state : String?
      if (savedStateHandle.contains(StringDecoder.decode("32802"))) {
        __state = savedStateHandle[StringDecoder.decode("32802")]
        if (__state == null) {
          throw IllegalArgumentException(StringDecoder.decode("32808"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("32809"))
      }
      val __dataUserFif : IdentityData?
      if (savedStateHandle.contains(StringDecoder.decode("32803"))) {
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          __dataUserFif = savedStateHandle[StringDecoder.decode("32803")]
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.decode("32804"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("32807"))
      }
      val __userConsent : String?
      if (savedStateHandle.contains(StringDecoder.decode("32805"))) {
        // As in fromBundle, userConsent may be null once its key is present.
        __userConsent = savedStateHandle[StringDecoder.decode("32805")]
      } else {
        throw IllegalArgumentException(StringDecoder.decode("32806"))
      }
      return AuthCallbackArgs3(__authCode, __state, __dataUserFif, __userConsent)
    }
  }
}
