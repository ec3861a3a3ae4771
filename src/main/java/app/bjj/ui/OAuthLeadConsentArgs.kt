/*
 * Holds navigation arguments for a lead consent screen (an auth code, a state value, an Int
 * leadsId and a nullable user consent string) and converts them to and from a Bundle or a
 * SavedStateHandle. The to* methods write each property under a StringDecoder-decoded key. The
 * companion's from* methods rebuild the class and throw IllegalArgumentException on a missing key
 * or on a null required value. The two read paths differ for leadsId: the SavedStateHandle path
 * can detect a stored null, and the Bundle path cannot, because it reads a primitive.
 */
package app.bjj.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import kotlin.jvm.JvmStatic

public data class OAuthLeadConsentArgs(
  public val authCode: String,
  public val state: String,
  public val leadsId: Int,
  public val userConsent: String?,
) : NavArgs {
  /**
   * leadsId goes in through putInt as a primitive, and a null userConsent is still stored under
   * its key.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringDecoder.decode("33866"), this.authCode)
    result.putString(StringDecoder.decode("33867"), this.state)
    result.putInt(StringDecoder.decode("33868"), this.leadsId)
    result.putString(StringDecoder.decode("33869"), this.userConsent)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoder.decode("33870"), this.authCode)
    result.set(StringDecoder.decode("33871"), this.state)
    result.set(StringDecoder.decode("33872"), this.leadsId)
    result.set(StringDecoder.decode("33873"), this.userConsent)
    return result
  }

  /**
   * For example, with leadsId 7 and userConsent null, the result holds "7" and "null" between the
   * decoded fragments and ends with ")".
   */
  override fun toString(): String =
      StringDecoder.decode("33874") + authCode + StringDecoder.decode("33875") + state +
          StringDecoder.decode("33876") + leadsId + StringDecoder.decode("33877") + userConsent + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OAuthLeadConsentArgs {
      bundle.setClassLoader(OAuthLeadConsentArgs::class.java.classLoader)
      val __authCode : String?
      val authCodeKey = StringDecoder.decode("33754")
      if (bundle.containsKey(authCodeKey)) {
        __authCode = bundle.getString(authCodeKey)
        if (__authCode == null) {
          throw IllegalArgumentException(StringDecoder.decode("33762"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33763"))
      }
      val __state : String?
      val stateKey = StringDecoder.decode("33755")
      if (bundle.containsKey(stateKey)) {
        __state = bundle.getString(stateKey)
        if (__state == null) {
          throw IllegalArgumentException(StringDecoder.decode("33760"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33761"))
      }
      // leadsId is checked only for key presence: getInt returns a primitive, so there is no null
      // check. A key holding null or a non-Int value yields getInt's default of 0 rather than an
      // exception.
      val __leadsId : Int
      val leadsIdKey = StringDecoder.decode("33756")
      if (bundle.containsKey(leadsIdKey)) {
        __leadsId = bundle.getInt(leadsIdKey)
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33759"))
      }
      val __userConsent : String?
      val userConsentKey = StringDecoder.decode("33757")
      // userConsent must have its key present, but its value may be null; no further check is
      // applied.
      if (bundle.containsKey(userConsentKey)) {
        __userConsent = bundle.getString(userConsentKey)
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33758"))
      }
      // The null checks above let __authCode and __state be smart-cast to String for the
      // constructor.
      return OAuthLeadConsentArgs(__authCode, __state, __leadsId, __userConsent)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OAuthLeadConsentArgs {
      val __authCode : String?
      val authCodeKey = StringDecoder.decode("33765")
      if (savedStateHandle.contains(authCodeKey)) {
        __authCode = savedStateHandle[authCodeKey]
        if (__authCode == null) {
          throw IllegalArgumentException(StringDecoder.decode("33774"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33775"))
      }
      val __state : String?
      val stateKey = StringDecoder.decode("33766")
      if (savedStateHandle.contains(stateKey)) {
        __state = savedStateHandle[stateKey]
        if (__state == null) {
          throw IllegalArgumentException(StringDecoder.decode("33772"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33773"))
      }
      // In this path leadsId is read as Int?, so a stored null is caught and throws; after the
      // check it is smart-cast to Int for the constructor.
      val __leadsId : Int?
      val leadsIdKey = StringDecoder.decode("33767")
      if (savedStateHandle.contains(leadsIdKey)) {
        __leadsId = savedStateHandle[leadsIdKey]
        if (__leadsId == null) {
          throw IllegalArgumentException(StringDecoder.decode("33770"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33771"))
      }
      val __userConsent : String?
      val userConsentKey = StringDecoder.decode("33768")
      // As in fromBundle, the userConsent key is required but a null value is accepted.
      if (savedStateHandle.contains(userConsentKey)) {
        __userConsent = savedStateHandle[userConsentKey]
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33769"))
      }
      return OAuthLeadConsentArgs(__authCode, __state, __leadsId, __userConsent)
    }
  }
}
