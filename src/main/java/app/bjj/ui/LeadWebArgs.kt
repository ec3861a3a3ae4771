/*
 * Carries the arguments of a web screen: a url, an integer leadsId, a state string, optional
 * identity data and optional consent text. It converts them to and from a Bundle or a
 * SavedStateHandle. Every key comes from StringDecoder.decode at runtime. The to- methods write
 * all five fields. The from- factories require every key to be present and reject null url, state
 * or leadsId. IdentityData must be Parcelable or Serializable; otherwise writing or reading
 * dataUserFif throws UnsupportedOperationException.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringDecoder
import java.io.Serializable

data class LeadWebArgs(
  val url: String,
  val leadsId: Int,
  val state: String,
  val dataUserFif: IdentityData?,
  val userConsent: String?,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringDecoder.decode("33374"), this.url)
    // leadsId is stored as a primitive int, so a value such as 42 goes in without boxing.
    result.putInt(StringDecoder.decode("33375"), this.leadsId)
    result.putString(StringDecoder.decode("33376"), this.state)
    // The branch depends only on IdentityData's declared interfaces, so it is the same on every
    // call, and Parcelable is tried first. A null dataUserFif is still written under its key.
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putParcelable(StringDecoder.decode("33377"), this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putSerializable(StringDecoder.decode("33377"), this.dataUserFif as Serializable?)
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringDecoder.decode("33379"))
    }
    // Written even when null, because fromBundle treats a missing userConsent key as an error.
    result.putString(StringDecoder.decode("33378"), this.userConsent)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result[StringDecoder.decode("33380")] = this.url
    // Stored boxed as an Int, which fromSavedStateHandle reads back as Int? and null-checks.
    result[StringDecoder.decode("33381")] = this.leadsId
    result[StringDecoder.decode("33382")] = this.state
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result[StringDecoder.decode("33383")] = this.dataUserFif as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result[StringDecoder.decode("33383")] = this.dataUserFif as Serializable?
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringDecoder.decode("33385"))
    }
    result[StringDecoder.decode("33384")] = this.userConsent
    return result
  }

  /**
   * Builds a labelled listing of all five fields with labels from StringDecoder.decode, closing
   * with a parenthesis. A null dataUserFif or userConsent prints as "null".
   */
  override fun toString(): String =
    StringDecoder.decode("33386") + url + StringDecoder.decode("33387") + leadsId +
        StringDecoder.decode("33388") + state + StringDecoder.decode("33389") + dataUserFif +
        StringDecoder.decode("33390") + userConsent + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeadWebArgs {
      // Lets the Bundle resolve app Parcelable classes such as the one behind dataUserFif when it
      // unparcels.
      bundle.classLoader = LeadWebArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey(StringDecoder.decode("33175"))) {
        __url = bundle.getString(StringDecoder.decode("33175"))
        if (__url == null) {
          throw IllegalArgumentException(StringDecoder.decode("33186"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33187"))
      }
      val __leadsId : Int
      // getInt returns 0 for an absent key, so this containsKey check is what separates a missing
      // id from a real id of 0.
      if (bundle.containsKey(StringDecoder.decode("33176"))) {
        __leadsId = bundle.getInt(StringDecoder.decode("33176"))
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33185"))
      }
      val __state : String?
      if (bundle.containsKey(StringDecoder.decode("33177"))) {
        __state = bundle.getString(StringDecoder.decode("33177"))
        if (__state == null) {
          throw IllegalArgumentException(StringDecoder.decode("33183"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33184"))
      }
      val __dataUserFif : IdentityData?
      if (bundle.containsKey(StringDecoder.decode("33178"))) {
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // The untyped value from bundle.get is cast to IdentityData?, and a stored null stays
          // null.
          __dataUserFif = bundle.get(StringDecoder.decode("33178")) as IdentityData?
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.decode("33179"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33182"))
      }
      val __userConsent : String?
      if (bundle.containsKey(StringDecoder.decode("33180"))) {
        __userConsent = bundle.getString(StringDecoder.decode("33180"))
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33181"))
      }
      return LeadWebArgs(__url, __leadsId, __state, __dataUserFif, __userConsent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeadWebArgs {
      val __url : String?
      if (savedStateHandle.contains(StringDecoder.decode("33189"))) {
        __url = savedStateHandle[StringDecoder.decode("33189")]
        if (__url == null) {
          throw IllegalArgumentException(StringDecoder.decode("33201"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33202"))
      }
      // Declared Int? because the handle returns a nullable boxed value. After the null check, the
      // value is smart-cast to Int for the constructor.
      val __leadsId : Int?
      if (savedStateHandle.contains(StringDecoder.decode("33190"))) {
        __leadsId = savedStateHandle[StringDecoder.decode("33190")]
        if (__leadsId == null) {
          throw IllegalArgumentException(StringDecoder.decode("33199"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33200"))
      }
      val __state : String?
      if (savedStateHandle.contains(StringDecoder.decode("33191"))) {
        __state = savedStateHandle[StringDecoder.decode("33191")]
        if (__state == null) {
          throw IllegalArgumentException(StringDecoder.decode("33197"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33198"))
      }
      val __dataUserFif : IdentityData?
      if (savedStateHandle.contains(StringDecoder.decode("33192"))) {
        // The check again tests IdentityData's declared interfaces, so it never changes between
        // calls.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          __dataUserFif = savedStateHandle[StringDecoder.decode("33192")]
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.decode("33193"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33196"))
      }
      val __userConsent : String?
      if (savedStateHandle.contains(StringDecoder.decode("33194"))) {
        // A present key with a null value yields a null userConsent rather than an error.
        __userConsent = savedStateHandle[StringDecoder.decode("33194")]
      } else {
        throw IllegalArgumentException(StringDecoder.decode("33195"))
      }
      return LeadWebArgs(__url, __leadsId, __state, __dataUserFif, __userConsent)
    }
  }
}
