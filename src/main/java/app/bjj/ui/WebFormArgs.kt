/*
 * Holds the arguments for a web form screen: a URL, a state string, a leads id, an optional
 * consent string and optional identity data. It can write them into a Bundle or a
 * SavedStateHandle, and companion factories rebuild an instance from either container. Every key
 * is decoded at run time by StringDecoder from a numeric id. The readers require each of the five
 * keys to be present. They also reject null for the URL, the state and the leads id, while the
 * consent and identity data may be null.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringDecoder
import java.io.Serializable

data class WebFormArgs(
  val url: String,
  val state: String,
  val leadsId: Int,
  val userConsent: String?,
  val dataUserFif: IdentityData?
) : NavArgs {
  /**
   * Puts all five fields under decoded keys and returns a new Bundle. The identity data is stored
   * as Parcelable or as Serializable, depending on which interface the IdentityData class itself
   * implements.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringDecoder.getDecodedStringCached("31725"), this.url)
    result.putString(StringDecoder.getDecodedStringCached("31726"), this.state)
    result.putInt(StringDecoder.getDecodedStringCached("31727"), this.leadsId)
    result.putString(StringDecoder.getDecodedStringCached("31728"), this.userConsent)
    // This checks the IdentityData type, not the value, so the same branch is taken on every call.
    // Parcelable is tested first and wins if the class implements both interfaces. A null
    // dataUserFif passes through the nullable cast and is stored as null.
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putParcelable(StringDecoder.getDecodedStringCached("31729"), this.dataUserFif as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putSerializable(StringDecoder.getDecodedStringCached("31729"), this.dataUserFif as
          Serializable?)
    } else {
      // Thrown when IdentityData implements neither interface, even if dataUserFif is null, so no
      // Bundle is returned at all.
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringDecoder.getDecodedStringCached("31730"))
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a SavedStateHandle. Null consent or identity data is still
   * set under its key, so the readers find the key present.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoder.getDecodedStringCached("31731"), this.url)
    result.set(StringDecoder.getDecodedStringCached("31732"), this.state)
    result.set(StringDecoder.getDecodedStringCached("31733"), this.leadsId)
    result.set(StringDecoder.getDecodedStringCached("31734"), this.userConsent)
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringDecoder.getDecodedStringCached("31735"), this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringDecoder.getDecodedStringCached("31735"), this.dataUserFif as Serializable?)
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringDecoder.getDecodedStringCached("31736"))
    }
    return result
  }

  /**
   * Built by hand from decoded labels. A null userConsent or dataUserFif appears as the text null.
   */
  public override fun toString(): String {
    return StringDecoder.getDecodedStringCached("31737") + url +
        StringDecoder.getDecodedStringCached("31738") + state +
        StringDecoder.getDecodedStringCached("31739") + leadsId +
        StringDecoder.getDecodedStringCached("31740") + userConsent +
        StringDecoder.getDecodedStringCached("31741") + dataUserFif + ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebFormArgs {
      // Sets the class loader on the Bundle before any reads, so values of this app's classes can
      // be unmarshalled from it.
      bundle.classLoader = WebFormArgs::class.java.classLoader
      // A missing key and a key mapped to null throw separate IllegalArgumentException messages,
      // so the failure shows which case occurred.
      val __url : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("31626"))) {
        __url = bundle.getString(StringDecoder.getDecodedStringCached("31626"))
        if (__url == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31637"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31638"))
      }
      val __state : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("31627"))) {
        __state = bundle.getString(StringDecoder.getDecodedStringCached("31627"))
        if (__state == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31635"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31636"))
      }
      val __leadsId : Int
      // The containsKey check is needed because getInt returns 0 for an absent key, which would
      // hide a missing leads id.
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("31628"))) {
        __leadsId = bundle.getInt(StringDecoder.getDecodedStringCached("31628"))
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31634"))
      }
      val __userConsent : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("31629"))) {
        __userConsent = bundle.getString(StringDecoder.getDecodedStringCached("31629"))
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31633"))
      }
      val __dataUserFif : IdentityData?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("31630"))) {
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // The value under the key is cast to IdentityData?. A stored value of another non-null
          // type makes the cast throw ClassCastException rather than IllegalArgumentException.
          __dataUserFif = bundle.get(StringDecoder.getDecodedStringCached("31630")) as IdentityData?
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.getDecodedStringCached("31631"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31632"))
      }
      return WebFormArgs(__url, __state, __leadsId, __userConsent, __dataUserFif)
    }

    /**
     * Follows the same presence and null rules as fromBundle, using the handle's contains and get
     * calls and no class loader step.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFormArgs {
      val __url : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("31640"))) {
        __url = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("31640"))
        if (__url == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31652"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31653"))
      }
      val __state : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("31641"))) {
        __state = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("31641"))
        if (__state == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31650"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31651"))
      }
      val __leadsId : Int
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("31642"))) {
        // The handle can hold a boxed null here, so the elvis throws for null, while a missing key
        // is reported separately.
        __leadsId = savedStateHandle.get<Int?>(StringDecoder.getDecodedStringCached("31642"))
            ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31648"))
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31649"))
      }
      val __userConsent : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("31643"))) {
        __userConsent = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("31643"))
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31647"))
      }
      val __dataUserFif : IdentityData?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("31644"))) {
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // Only the type-level check guards this line. The generic get trusts the stored value to
          // be an IdentityData or null.
          __dataUserFif =
              savedStateHandle.get<IdentityData?>(StringDecoder.getDecodedStringCached("31644"))
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringDecoder.getDecodedStringCached("31645"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31646"))
      }
      return WebFormArgs(__url, __state, __leadsId, __userConsent, __dataUserFif)
    }
  }
}
