/*
 * Carries three navigation arguments for a consent screen (an auth code, a state value and a
 * nullable user consent string) and moves them into and out of an Android Bundle or a
 * SavedStateHandle. The two to* methods write each property under a key that StringDecoder.decode
 * produces at call time. The companion's from* methods read the values back and construct the
 * class, throwing IllegalArgumentException when a key is absent or a required value is null. All
 * key names and error messages come from StringDecoder, so no key text appears literally here.
 */
package app.bjj.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import kotlin.jvm.JvmStatic

public data class OAuthConsentArgs(
  public val authCode: String,
  public val state: String,
  public val userConsent: String?,
) : NavArgs {
  /**
   * A null userConsent is still written: putString stores the key with a null value, so
   * containsKey reports it as present.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringDecoder.decode("30263"), this.authCode)
    result.putString(StringDecoder.decode("30264"), this.state)
    result.putString(StringDecoder.decode("30265"), this.userConsent)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoder.decode("30266"), this.authCode)
    result.set(StringDecoder.decode("30267"), this.state)
    result.set(StringDecoder.decode("30268"), this.userConsent)
    return result
  }

  /**
   * The text is built from decoded fragments placed between the values; a null userConsent is
   * rendered as "null" by string concatenation.
   */
  override fun toString(): String =
      StringDecoder.decode("30269") + authCode + StringDecoder.decode("30270") + state +
          StringDecoder.decode("30271") + userConsent + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OAuthConsentArgs {
      bundle.setClassLoader(OAuthConsentArgs::class.java.classLoader)
      val __authCode : String?
      val authCodeKey = StringDecoder.decode("30178")
      // authCode must be present and non-null; a missing key and a null value each throw, with
      // different decoded messages.
      if (bundle.containsKey(authCodeKey)) {
        __authCode = bundle.getString(authCodeKey)
        if (__authCode == null) {
          throw IllegalArgumentException(StringDecoder.decode("30184"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("30185"))
      }
      val __state : String?
      val stateKey = StringDecoder.decode("30179")
      if (bundle.containsKey(stateKey)) {
        __state = bundle.getString(stateKey)
        if (__state == null) {
          throw IllegalArgumentException(StringDecoder.decode("30182"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("30183"))
      }
      val __userConsent : String?
      val userConsentKey = StringDecoder.decode("30180")
      // Unlike authCode and state, userConsent only needs its key to exist; a stored null passes
      // straight to the constructor.
      if (bundle.containsKey(userConsentKey)) {
        __userConsent = bundle.getString(userConsentKey)
      } else {
        throw IllegalArgumentException(StringDecoder.decode("30181"))
      }
      // The earlier null checks throw, so __authCode and __state are smart-cast to String here.
      return OAuthConsentArgs(__authCode, __state, __userConsent)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OAuthConsentArgs {
      val __authCode : String?
      val authCodeKey = StringDecoder.decode("30187")
      // This follows the same presence-then-null rules as fromBundle, but it reads through the
      // SavedStateHandle indexer instead of typed getters.
      if (savedStateHandle.contains(authCodeKey)) {
        __authCode = savedStateHandle[authCodeKey]
        if (__authCode == null) {
          throw IllegalArgumentException(StringDecoder.decode("30193"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("30194"))
      }
      val __state : String?
      val stateKey = StringDecoder.decode("30188")
      if (savedStateHandle.contains(stateKey)) {
        __state = savedStateHandle[stateKey]
        if (__state == null) {
          throw IllegalArgumentException(StringDecoder.decode("30191"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("30192"))
      }
      val __userConsent : String?
      val userConsentKey = StringDecoder.decode("30189")
      // Here too the userConsent entry must exist, and its value may be null.
      if (savedStateHandle.contains(userConsentKey)) {
        __userConsent = savedStateHandle[userConsentKey]
      } else {
        throw IllegalArgumentException(StringDecoder.decode("30190"))
      }
      return OAuthConsentArgs(__authCode, __state, __userConsent)
    }
  }
}
