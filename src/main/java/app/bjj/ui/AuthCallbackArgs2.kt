/*
 * Carries five navigation arguments and converts them to and from a Bundle and a SavedStateHandle,
 * as NavArgs requires. toBundle and toSavedStateHandle write each field under a key returned by
 * StringDecoder.getDecodedStringCached, and the companion's fromBundle and fromSavedStateHandle
 * read the fields back. The readers throw IllegalArgumentException when a key is absent, or when a
 * non-null field was stored as null. IdentityData is written as Parcelable or Serializable,
 * depending on which interface its class implements; if it implements neither, each conversion
 * throws UnsupportedOperationException. Each method looks up its keys and messages under its own
 * decoder ids.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringDecoder
import java.io.Serializable

/**
 * authCode, state and leadsId must be non-null. userConsent and dataUserFif may be null, but both
 * readers still require their keys to be present.
 */
data class AuthCallbackArgs2(

  val authCode: String,

  val state: String,

  val leadsId: Int,

  val userConsent: String?,

  val dataUserFif: IdentityData?,
) : NavArgs {
  /**
   * Joins decoder-supplied label fragments with the field values. A null userConsent or
   * dataUserFif is rendered as the text null by string concatenation.
   */
  public override fun toString(): String = StringDecoder.getDecodedStringCached("30739") + authCode +
      StringDecoder.getDecodedStringCached("30740") + state +
      StringDecoder.getDecodedStringCached("30741") + leadsId +
      StringDecoder.getDecodedStringCached("30742") + userConsent +
      StringDecoder.getDecodedStringCached("30743") + dataUserFif + ")"

  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringDecoder.getDecodedStringCached("30727"), this.authCode)
    result.putString(StringDecoder.getDecodedStringCached("30728"), this.state)
    result.putInt(StringDecoder.getDecodedStringCached("30729"), this.leadsId)
    result.putString(StringDecoder.getDecodedStringCached("30730"), this.userConsent)
    // Parcelable is tested first, so a class implementing both interfaces takes the putParcelable
    // branch. Both branches use decoder id 30731, so the key does not depend on the branch taken.
    // A null dataUserFif is still put under that key, which keeps the key present for fromBundle's
    // containsKey check.
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putParcelable(StringDecoder.getDecodedStringCached("30731"),
          this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putSerializable(StringDecoder.getDecodedStringCached("30731"),
          this.dataUserFif as Serializable?)
    } else {
      // Reached only after the four earlier puts have run, but the partly filled Bundle is
      // discarded because the exception escapes.
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringDecoder.getDecodedStringCached("30732"))
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoder.getDecodedStringCached("30733"), this.authCode)
    result.set(StringDecoder.getDecodedStringCached("30734"), this.state)
    // leadsId is stored as a boxed Int, which fromSavedStateHandle reads back with get<Int?>.
    result.set(StringDecoder.getDecodedStringCached("30735"), this.leadsId)
    result.set(StringDecoder.getDecodedStringCached("30736"), this.userConsent)
    // Uses the same Parcelable-before-Serializable order as toBundle, under decoder id 30737 in
    // both branches.
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringDecoder.getDecodedStringCached("30737"),
          this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringDecoder.getDecodedStringCached("30737"),
          this.dataUserFif as Serializable?)
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringDecoder.getDecodedStringCached("30738"))
    }
    return result
  }

  public companion object Factory2 {
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthCallbackArgs2 {
      val authCode : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("30626"))) {
        authCode = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("30626"))
        if (authCode == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30638"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30639"))
      }
      val state : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("30627"))) {
        state = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("30627"))
        if (state == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30636"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30637"))
      }
      val leadsId : Int?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("30628"))) {
        leadsId = savedStateHandle.get<Int?>(StringDecoder.getDecodedStringCached("30628"))
        if (leadsId == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30634"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30635"))
      }
      val userConsent : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("30629"))) {
        // Only presence is enforced here, so a stored null becomes a null userConsent.
        userConsent = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("30629"))
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30633"))
      }
      val dataUserFif : IdentityData?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("30630"))) {
        // The interface check runs only once the key is known to exist. A missing key therefore
        // reports IllegalArgumentException, not the unsupported-type error.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          dataUserFif =
              savedStateHandle.get<IdentityData?>(StringDecoder.getDecodedStringCached("30630"))
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.getDecodedStringCached("30631"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30632"))
      }
      return AuthCallbackArgs2(authCode = authCode,
        state = state,
        leadsId = leadsId,
        userConsent = userConsent,
        dataUserFif = dataUserFif)
    }

    @JvmStatic
    public fun fromBundle(bundle: Bundle): AuthCallbackArgs2{
      // Sets the class loader on the Bundle so that Parcelable values stored in it can be
      // unmarshalled with this class's loader when they are read below.
      bundle.setClassLoader(AuthCallbackArgs2::class.java.classLoader)
      var authCode : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("30612"))) {
        authCode = bundle.getString(StringDecoder.getDecodedStringCached("30612"))
        if (authCode == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30623"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30624"))
      }
      var state : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("30613"))) {
        state = bundle.getString(StringDecoder.getDecodedStringCached("30613"))
        if (state == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30621"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30622"))
      }
      var leadsId : Int
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("30614"))) {
        // Unlike the SavedStateHandle path, there is no null check here. Bundle.getInt returns 0
        // when the stored value is not an Int, so such a value silently becomes leadsId 0.
        leadsId = bundle.getInt(StringDecoder.getDecodedStringCached("30614"))
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30620"))
      }
      var userConsent : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("30615"))) {
        userConsent = bundle.getString(StringDecoder.getDecodedStringCached("30615"))
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30619"))
      }
      var dataUserFif : IdentityData?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("30616"))) {
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // bundle.get returns an untyped value. A stored null passes the cast and yields a null
          // dataUserFif, while a value of another type throws ClassCastException.
          dataUserFif = bundle.get(StringDecoder.getDecodedStringCached("30616")) as IdentityData?
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.getDecodedStringCached("30617"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("30618"))
      }
      // Every argument has passed its checks at this point, so authCode and state are smart-cast
      // to non-null String.
      return AuthCallbackArgs2(authCode = authCode,
        state = state,
        leadsId = leadsId,
        userConsent = userConsent,
        dataUserFif = dataUserFif)
    }
  }
}
