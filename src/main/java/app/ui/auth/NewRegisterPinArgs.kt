/*
 * Carries the three string arguments of the new-register-PIN screen and converts them to and from
 * a Bundle or a SavedStateHandle. Each writer stores the strings under keys fetched from
 * StringLookup. Each reader checks that a key is present, reads its value, and throws
 * IllegalArgumentException if the key is absent or the value is null, so a built instance never
 * holds null fields. toString likewise assembles its label text from looked-up pieces.
 */
package app.ui.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class NewRegisterPinArgs(val name: String, val email: String, val referralCode: String) : NavArgs {
  /**
   * Returns a new Bundle on every call and writes name, email and referralCode, each under its own
   * looked-up key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringLookup.getDecodedStringCached("48010"), this.name)
    result.putString(StringLookup.getDecodedStringCached("48011"), this.email)
    result.putString(StringLookup.getDecodedStringCached("48012"), this.referralCode)
    return result
  }

  /**
   * Builds a new SavedStateHandle that holds the same three values, each stored with set under its
   * own looked-up key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringLookup.getDecodedStringCached("48013"), this.name)
    result.set(StringLookup.getDecodedStringCached("48014"), this.email)
    result.set(StringLookup.getDecodedStringCached("48015"), this.referralCode)
    return result
  }

  /**
   * Interleaves looked-up text with the field values and ends with ")". An empty referralCode adds
   * nothing between the third looked-up piece and the closing parenthesis.
   */
  override fun toString(): String = StringLookup.getDecodedStringCached("48016") + name + StringLookup.getDecodedStringCached("48017") + email + StringLookup.getDecodedStringCached("48018") + referralCode + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewRegisterPinArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.setClassLoader(NewRegisterPinArgs::class.java.classLoader)
      val __name : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("47911"))) {
        __name = bundle.getString(StringLookup.getDecodedStringCached("47911"))
        if (__name == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("47918"))
        }
      } else {
        // None of the three arguments has a default, so a missing key is an error rather than a
        // fallback.
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("47919"))
      }
      val __email : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("47912"))) {
        __email = bundle.getString(StringLookup.getDecodedStringCached("47912"))
        if (__email == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("47916"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("47917"))
      }
      val __referralCode : String?
      if (bundle.containsKey(StringLookup.getDecodedStringCached("47913"))) {
        __referralCode = bundle.getString(StringLookup.getDecodedStringCached("47913"))
        if (__referralCode == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("47914"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("47915"))
      }
      // This line is reached only when all three values were found and are non-null, so the
      // smart-cast Strings satisfy the non-null constructor.
      return NewRegisterPinArgs(__name, __email, __referralCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewRegisterPinArgs {
      val __name : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("47921"))) {
        __name = savedStateHandle[StringLookup.getDecodedStringCached("47921")]
        if (__name == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("47928"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("47929"))
      }
      val __email : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("47922"))) {
        __email = savedStateHandle[StringLookup.getDecodedStringCached("47922")]
        if (__email == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("47926"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("47927"))
      }
      val __referralCode : String?
      if (savedStateHandle.contains(StringLookup.getDecodedStringCached("47923"))) {
        __referralCode = savedStateHandle[StringLookup.getDecodedStringCached("47923")]
        if (__referralCode == null) {
          throw IllegalArgumentException(StringLookup.getDecodedStringCached("47924"))
        }
      } else {
        throw IllegalArgumentException(StringLookup.getDecodedStringCached("47925"))
      }
      // As in fromBundle, every field is guaranteed non-null when the object is built.
      return NewRegisterPinArgs(__name, __email, __referralCode)
    }
  }
}
