/*
 * Holds four navigation arguments for a screen and converts them to and from a Bundle or a
 * SavedStateHandle. The two to-methods write each field under a key taken from the string lookup.
 * The companion's from-methods read the keys back, throw IllegalArgumentException when a key is
 * absent or a required value is null, and rebuild the data class. How the identity object is
 * stored depends on whether IdentityData is Parcelable or Serializable, checked by reflection at
 * runtime. If it is neither, the conversion throws UnsupportedOperationException.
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
 * url and state are required non-null, and leadsId is a plain Int. dataUserFif may be null, but
 * its key must still be present when the arguments are read back.
 */
public data class LeadArgs(
  public val url: String,
  public val state: String,
  public val leadsId: Int,
  public val dataUserFif: IdentityData?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.getDecodedStringCached("33790"), this.url)
    result.putString(StringLookup.getDecodedStringCached("33791"), this.state)
    result.putInt(StringLookup.getDecodedStringCached("33792"), this.leadsId)
    // The check is made on the IdentityData class, not on the value. A null dataUserFif still
    // takes this branch and is stored as a null entry, so its key stays present.
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("33793"), this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putSerializable(StringLookup.getDecodedStringCached("33793"), this.dataUserFif as Serializable?)
    } else {
      // Reached only when IdentityData implements neither interface. The message is the class name
      // followed by a looked-up suffix.
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringLookup.getDecodedStringCached("33794"))
    }
    return result
  }

  /**
   * Uses the same layout as toBundle but writes into a fresh SavedStateHandle, where set stores
   * leadsId as a boxed Int.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.getDecodedStringCached("33795"), this.url)
    result.set(StringLookup.getDecodedStringCached("33796"), this.state)
    result.set(StringLookup.getDecodedStringCached("33797"), this.leadsId)
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringLookup.getDecodedStringCached("33798"), this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringLookup.getDecodedStringCached("33798"), this.dataUserFif as Serializable?)
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringLookup.getDecodedStringCached("33799"))
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LeadArgs {
      // The class loader is set before reading so that a Parcelable IdentityData can be
      // unmarshalled with this class's loader when get is called below.
      bundle.setClassLoader(LeadArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("33639"))) {
        __url = bundle.getString(StringLookup.getDecodedStringCached("33639"))
        // containsKey passes for a key mapped to null, so this second check rejects a null url
        // with its own message. The same applies to state.
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("33648"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("33649"))
      }
      val __state : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("33640"))) {
        __state = bundle.getString(StringLookup.getDecodedStringCached("33640"))
        if (__state == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("33646"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("33647"))
      }
      val __leadsId : Int
      if (bundle.containsKey(StringLookup.getDecodedStringCached("33641"))) {
        // getInt cannot report a missing key because it falls back to 0. The containsKey check is
        // what makes leadsId required.
        __leadsId = bundle.getInt(StringLookup.getDecodedStringCached("33641"))
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("33645"))
      }
      val __dataUserFif : IdentityData?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("33642"))) {
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // Unlike url and state, a null here is accepted. A present key holding null gives
          // dataUserFif = null.
          __dataUserFif = bundle.get(StringLookup.getDecodedStringCached("33642")) as IdentityData?
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.getDecodedStringCached("33643"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("33644"))
      }
      return LeadArgs(__url, __state, __leadsId, __dataUserFif)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeadArgs {
      val __url : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("33651"))) {
        __url = savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("33651"))
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("33661"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("33662"))
      }
      val __state : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("33652"))) {
        __state = savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("33652"))
        if (__state == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("33659"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("33660"))
      }
      val __leadsId : Int?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("33653"))) {
        // Here leadsId is read as a nullable Int, so a present key holding null is rejected rather
        // than read as 0.
        __leadsId = savedStateHandle.get<Int?>(StringLookup.getDecodedStringCached("33653"))
        if (__leadsId == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("33657"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("33658"))
      }
      val __dataUserFif : IdentityData?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("33654"))) {
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          __dataUserFif = savedStateHandle.get<IdentityData?>(StringLookup.getDecodedStringCached("33654"))
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.getDecodedStringCached("33655"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("33656"))
      }
      // After the null checks above, __url, __state and __leadsId are smart-cast to non-null types
      // for the constructor.
      return LeadArgs(__url, __state, __leadsId, __dataUserFif)
    }
  }
}
