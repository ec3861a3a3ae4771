package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.ui.loanapplication.CroppedImage
import app.strings.StringLookup
import java.io.Serializable

// Navigation arguments of the identity verification screen; keys and messages come from the string table.
public data class IdentityVerificationArgs(
    public val identityPhotoData: CroppedImage,
    public val croppedIdentity: CroppedImage?,
    public val authCode: String,
    public val leadsId: Int,
    public val state: String,
    public val userConsent: String?,
    public val dataUserFif: IdentityData?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Each class-typed property is written through a runtime check of its declared class.
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    // A type implementing neither throws UnsupportedOperationException, whose message is the class
    // name plus a looked-up suffix. The check depends only on the class, never on the value, so
    // every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java)) {
      result.putParcelable(StringLookup.lookup("31865"), this.identityPhotoData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
      result.putSerializable(StringLookup.lookup("31865"), this.identityPhotoData as Serializable)
    } else {
      throw UnsupportedOperationException(CroppedImage::class.java.name +
          StringLookup.lookup("31866"))
    }
    if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java)) {
      // croppedIdentity may be null; the nullable cast lets putParcelable store a null under the
      // key, so the key is still present.
      result.putParcelable(StringLookup.lookup("31869"), this.croppedIdentity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
      result.putSerializable(StringLookup.lookup("31869"), this.croppedIdentity as Serializable?)
    } else {
      throw UnsupportedOperationException(CroppedImage::class.java.name +
          StringLookup.lookup("31866"))
    }
    // Strings and the Int go in directly. A null userConsent is stored as a present key with a
    // null value rather than being left out.
    result.putString(StringLookup.lookup("31870"), this.authCode)
    result.putInt(StringLookup.lookup("31871"), this.leadsId)
    result.putString(StringLookup.lookup("31872"), this.state)
    result.putString(StringLookup.lookup("31873"), this.userConsent)
    // dataUserFif is nullable and follows the same Parcelable-then-Serializable choice as the
    // image fields, but tests IdentityData's class.
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putParcelable(StringLookup.lookup("31874"), this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.putSerializable(StringLookup.lookup("31874"), this.dataUserFif as Serializable?)
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringLookup.lookup("31866"))
    }
    return result
  }

  /**
   * Mirrors toBundle with a different set of looked-up keys and messages. SavedStateHandle.set
   * accepts any value, so the interface checks here only choose the cast and reject unsupported
   * types.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java)) {
      result.set(StringLookup.lookup("31875"), this.identityPhotoData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
      result.set(StringLookup.lookup("31875"), this.identityPhotoData as Serializable)
    } else {
      throw UnsupportedOperationException(CroppedImage::class.java.name +
          StringLookup.lookup("31876"))
    }
    if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java)) {
      result.set(StringLookup.lookup("31879"), this.croppedIdentity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
      result.set(StringLookup.lookup("31879"), this.croppedIdentity as Serializable?)
    } else {
      throw UnsupportedOperationException(CroppedImage::class.java.name +
          StringLookup.lookup("31876"))
    }
    result.set(StringLookup.lookup("31880"), this.authCode)
    // leadsId is stored boxed as an Int object, which fromSavedStateHandle reads back as Int?.
    result.set(StringLookup.lookup("31881"), this.leadsId)
    result.set(StringLookup.lookup("31882"), this.state)
    result.set(StringLookup.lookup("31883"), this.userConsent)
    if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringLookup.lookup("31884"), this.dataUserFif as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
      result.set(StringLookup.lookup("31884"), this.dataUserFif as Serializable?)
    } else {
      throw UnsupportedOperationException(IdentityData::class.java.name +
          StringLookup.lookup("31876"))
    }
    return result
  }

  /**
   * Interleaves looked-up labels with each property's value and closes with ")". Null properties
   * print as "null" through string concatenation.
   */
  override fun toString(): String {
    return StringLookup.lookup("31885") + identityPhotoData + StringLookup.lookup("31886") + croppedIdentity +
        StringLookup.lookup("31887") + authCode + StringLookup.lookup("31888") + leadsId +
        StringLookup.lookup("31889") + state + StringLookup.lookup("31890") + userConsent +
        StringLookup.lookup("31891") + dataUserFif + ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IdentityVerificationArgs {
      // Bundle uses this class loader when unmarshalling Parcelable or Serializable values, so the
      // app's own classes such as CroppedImage can be resolved.
      bundle.classLoader = IdentityVerificationArgs::class.java.classLoader
      // Every field follows one pattern: a missing key throws IllegalArgumentException, and a
      // present key is read. For properties declared non-null, a null value also throws, with its
      // own message.
      val __identityPhotoData : CroppedImage?
      if (bundle.containsKey(StringLookup.lookup("31675"))) {
        if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java) ||
            Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          // bundle.get returns an untyped value; the cast throws ClassCastException if the key
          // holds some other type.
          __identityPhotoData = bundle.get(StringLookup.lookup("31675")) as CroppedImage?
        } else {
          throw UnsupportedOperationException(CroppedImage::class.java.name +
              StringLookup.lookup("31676"))
        }
        // identityPhotoData is required, so a key that exists but maps to null is rejected, just
        // like a missing key.
        if (__identityPhotoData == null) {
          throw IllegalArgumentException(StringLookup.lookup("31691"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31692"))
      }
      // croppedIdentity is nullable: a stored null is accepted, but the key itself must still be
      // present.
      val __croppedIdentity : CroppedImage?
      if (bundle.containsKey(StringLookup.lookup("31677"))) {
        if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java) ||
            Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          __croppedIdentity = bundle.get(StringLookup.lookup("31677")) as CroppedImage?
        } else {
          throw UnsupportedOperationException(CroppedImage::class.java.name +
              StringLookup.lookup("31676"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31690"))
      }
      val __authCode : String?
      if (bundle.containsKey(StringLookup.lookup("31678"))) {
        __authCode = bundle.getString(StringLookup.lookup("31678"))
        if (__authCode == null) {
          throw IllegalArgumentException(StringLookup.lookup("31688"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31689"))
      }
      // getInt never yields null. If the key holds a non-Int value, Bundle returns the default 0
      // instead of throwing. For example, a String "5" stored under this key produces leadsId 0.
      val __leadsId : Int
      if (bundle.containsKey(StringLookup.lookup("31679"))) {
        __leadsId = bundle.getInt(StringLookup.lookup("31679"))
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31687"))
      }
      val __state : String?
      if (bundle.containsKey(StringLookup.lookup("31680"))) {
        // state is non-null in the constructor, so an explicit null value is rejected here.
        __state = bundle.getString(StringLookup.lookup("31680"))
        if (__state == null) {
          throw IllegalArgumentException(StringLookup.lookup("31685"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31686"))
      }
      // userConsent is the only String allowed to be null, yet its key must still exist or the
      // read throws.
      val __userConsent : String?
      if (bundle.containsKey(StringLookup.lookup("31681"))) {
        __userConsent = bundle.getString(StringLookup.lookup("31681"))
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31684"))
      }
      // dataUserFif is nullable and accepts a present null, but a class that is neither Parcelable
      // nor Serializable throws UnsupportedOperationException before any read.
      val __dataUserFif : IdentityData?
      if (bundle.containsKey(StringLookup.lookup("31682"))) {
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          __dataUserFif = bundle.get(StringLookup.lookup("31682")) as IdentityData?
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.lookup("31676"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31683"))
      }
      // The null checks that throw earlier let the compiler treat __identityPhotoData, __authCode
      // and __state as non-null here.
      return IdentityVerificationArgs(__identityPhotoData, __croppedIdentity, __authCode, __leadsId,
          __state, __userConsent, __dataUserFif)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IdentityVerificationArgs {
      val __identityPhotoData : CroppedImage?
      if (savedStateHandle.contains(StringLookup.lookup("31694"))) {
        if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java) ||
            Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          // The type argument only fixes the expected type; the value comes back as whatever was
          // stored under the key.
          __identityPhotoData = savedStateHandle.get<CroppedImage?>(StringLookup.lookup("31694"))
        } else {
          throw UnsupportedOperationException(CroppedImage::class.java.name +
              StringLookup.lookup("31695"))
        }
        // A present key holding null is refused for the required image, matching the missing-key
        // case.
        if (__identityPhotoData == null) {
          throw IllegalArgumentException(StringLookup.lookup("31711"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31712"))
      }
      val __croppedIdentity : CroppedImage?
      if (savedStateHandle.contains(StringLookup.lookup("31696"))) {
        if (Parcelable::class.java.isAssignableFrom(CroppedImage::class.java) ||
            Serializable::class.java.isAssignableFrom(CroppedImage::class.java)) {
          __croppedIdentity = savedStateHandle.get<CroppedImage?>(StringLookup.lookup("31696"))
        } else {
          throw UnsupportedOperationException(CroppedImage::class.java.name +
              StringLookup.lookup("31695"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31710"))
      }
      val __authCode : String?
      if (savedStateHandle.contains(StringLookup.lookup("31697"))) {
        // The indexer infers String? from the declared variable, and the null check below enforces
        // that authCode is required.
        __authCode = savedStateHandle[StringLookup.lookup("31697")]
        if (__authCode == null) {
          throw IllegalArgumentException(StringLookup.lookup("31708"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31709"))
      }
      // Unlike the Bundle path, leadsId is read as a nullable Int, so a stored null throws here
      // instead of becoming 0.
      val __leadsId : Int?
      if (savedStateHandle.contains(StringLookup.lookup("31698"))) {
        __leadsId = savedStateHandle[StringLookup.lookup("31698")]
        if (__leadsId == null) {
          throw IllegalArgumentException(StringLookup.lookup("31706"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31707"))
      }
      val __state : String?
      if (savedStateHandle.contains(StringLookup.lookup("31699"))) {
        // state must be non-null, so a present null fails with a different message than an absent
        // key.
        __state = savedStateHandle[StringLookup.lookup("31699")]
        if (__state == null) {
          throw IllegalArgumentException(StringLookup.lookup("31704"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31705"))
      }
      val __userConsent : String?
      if (savedStateHandle.contains(StringLookup.lookup("31700"))) {
        __userConsent = savedStateHandle[StringLookup.lookup("31700")]
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31703"))
      }
      val __dataUserFif : IdentityData?
      if (savedStateHandle.contains(StringLookup.lookup("31701"))) {
        // The check uses IdentityData's declared class, so an unsupported type fails the same way
        // on every call, whatever is stored.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          __dataUserFif = savedStateHandle.get<IdentityData?>(StringLookup.lookup("31701"))
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.lookup("31695"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("31702"))
      }
      // All seven values are checked by now; the nullable ones may still be null, which matches
      // the constructor's nullable parameters.
      return IdentityVerificationArgs(__identityPhotoData, __croppedIdentity, __authCode, __leadsId,
          __state, __userConsent, __dataUserFif)
    }
  }
}
