/*
 * Carries the web page screen's arguments: a URL, a lead id, a state string, an optional consent
 * string and optional identity data. toBundle and toSavedStateHandle write each field under a key
 * fetched from StringLookup. The companion's fromBundle and fromSavedStateHandle read them back in
 * field order and throw on the first missing or invalid entry. Every key must be present, even for
 * the nullable fields, and url and state must also be non-null. IdentityData is stored as
 * Parcelable or Serializable, depending on which interface its class implements, checked at run
 * time.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringLookup
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class WebPageFragmentArgs(
  public val url: String,
  public val leadsId: Int,
  public val state: String,
  public val userConsent: String?,
  public val dataUserFif: IdentityData?,
) : NavArgs {
  /**
   * Fields are written in declaration order. Nullable values are written even when null, so every
   * key the readers require exists.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.getDecodedStringCached("34290"), this.url)
    result.putInt(StringLookup.getDecodedStringCached("34291"), this.leadsId)
    result.putString(StringLookup.getDecodedStringCached("34292"), this.state)
    result.putString(StringLookup.getDecodedStringCached("34293"), this.userConsent)
    // Parcelable is tested first, so a class implementing both interfaces goes through
    // putParcelable. The nullable cast lets a null dataUserFif be stored as an explicit null.
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putParcelable(StringLookup.getDecodedStringCached("34294"), this.dataUserFif as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putSerializable(StringLookup.getDecodedStringCached("34294"),
          this.dataUserFif as Serializable?)
    } else {
      // This branch depends only on the class, not on the value, so it would throw for every
      // instance, including one whose dataUserFif is null.
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringLookup.getDecodedStringCached("34295"))
    }
    return result
  }

  /**
   * Mirrors toBundle but stores values through set, so the same Parcelable-first choice and the
   * same class-level failure apply.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.getDecodedStringCached("34296"), this.url)
    result.set(StringLookup.getDecodedStringCached("34297"), this.leadsId)
    result.set(StringLookup.getDecodedStringCached("34298"), this.state)
    result.set(StringLookup.getDecodedStringCached("34299"), this.userConsent)
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringLookup.getDecodedStringCached("34300"), this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringLookup.getDecodedStringCached("34300"), this.dataUserFif as Serializable?)
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringLookup.getDecodedStringCached("34301"))
    }
    return result
  }

  /**
   * Fields are compared in declaration order. dataUserFif is compared through IdentityData's own
   * equals, with two nulls counting as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || other !is WebPageFragmentArgs) {
      return false
    }
    if (this.url != other.url) {
      return false
    }
    if (this.leadsId != other.leadsId) {
      return false
    }
    if (this.state != other.state) {
      return false
    }
    if (this.userConsent != other.userConsent) {
      return false
    }
    if (this.dataUserFif != other.dataUserFif) {
      return false
    }
    return true
  }

  /**
   * Uses the same 31-multiplier chain as the other argument classes. For example, url hash h and
   * leadsId 7 give 31*h+7 before state is folded in, and null fields add 0.
   */
  override fun hashCode(): Int {
    var result = this.url.hashCode()
    result = 31 * result + (this.leadsId)
    result = 31 * result + (this.state.hashCode())
    result = 31 * result + (this.userConsent?.hashCode() ?: 0)
    result = 31 * result + (this.dataUserFif?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      StringLookup.getDecodedStringCached("34302") + this.url + StringLookup.getDecodedStringCached("34303") +
      this.leadsId + StringLookup.getDecodedStringCached("34304") + this.state + StringLookup.getDecodedStringCached("34305") +
      this.userConsent + StringLookup.getDecodedStringCached("34306") + this.dataUserFif + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebPageFragmentArgs {
      // Setting the class loader before any read lets the Bundle resolve the IdentityData class
      // when it unmarshals that value.
      bundle.classLoader = WebPageFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("34137"))) {
        __url = bundle.getString(StringLookup.getDecodedStringCached("34137"))
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("34148"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("34149"))
      }
      val __leadsId : Int
      // containsKey is required because getInt would silently return 0 for an absent key.
      if (bundle.containsKey(StringLookup.getDecodedStringCached("34138"))) {
        __leadsId = bundle.getInt(StringLookup.getDecodedStringCached("34138"))
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("34147"))
      }
      val __state : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("34139"))) {
        __state = bundle.getString(StringLookup.getDecodedStringCached("34139"))
        if (__state == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("34145"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("34146"))
      }
      val __userConsent : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("34140"))) {
        __userConsent = bundle.getString(StringLookup.getDecodedStringCached("34140"))
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("34144"))
      }
      val __dataUserFif : IdentityData?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("34141"))) {
        // Repeats the write side's type test. bundle.get returns whatever was stored, and the
        // nullable cast lets a stored null through as a null dataUserFif.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          __dataUserFif = bundle.get(StringLookup.getDecodedStringCached("34141")) as IdentityData?
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.getDecodedStringCached("34142"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("34143"))
      }
      // Construction happens only after every field has passed its checks, so a partly filled
      // object is never returned.
      return WebPageFragmentArgs(__url, __leadsId, __state, __userConsent, __dataUserFif)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebPageFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("34151"))) {
        __url = savedStateHandle[StringLookup.getDecodedStringCached("34151")]
        if (__url == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("34163"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("34164"))
      }
      // Unlike fromBundle, the int is read as Int?, because the handle may hold null under a
      // present key, and that null is rejected.
      val __leadsId : Int?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("34152"))) {
        __leadsId = savedStateHandle[StringLookup.getDecodedStringCached("34152")]
        if (__leadsId == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("34161"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("34162"))
      }
      val __state : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("34153"))) {
        __state = savedStateHandle[StringLookup.getDecodedStringCached("34153")]
        if (__state == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("34159"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("34160"))
      }
      val __userConsent : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("34154"))) {
        // As in fromBundle, the key must exist, but a null value is allowed.
        __userConsent = savedStateHandle[StringLookup.getDecodedStringCached("34154")]
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("34158"))
      }
      val __dataUserFif : IdentityData?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("34155"))) {
        // Mirrors the Bundle path. If IdentityData implements neither interface, reading fails
        // even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          __dataUserFif = savedStateHandle[StringLookup.getDecodedStringCached("34155")]
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.getDecodedStringCached("34156"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("34157"))
      }
      // Returns the same shape as fromBundle, so a SavedStateHandle and a Bundle written from the
      // same arguments give equal objects.
      return WebPageFragmentArgs(__url, __leadsId, __state, __userConsent, __dataUserFif)
    }
  }
}
