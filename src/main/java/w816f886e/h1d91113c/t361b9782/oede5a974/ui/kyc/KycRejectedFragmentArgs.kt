/*
 * Holds the rejected screen's arguments: a required rejection note, and an isFromHome flag that
 * defaults to false. The class converts them to and from a Bundle or a SavedStateHandle. In both
 * directions the keys come from StringDecoder by numeric id. When reading, a missing flag becomes
 * false, while a missing or null note throws IllegalArgumentException.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

public data class KycRejectedFragmentArgs(
  public val rejectionNote: String,
  public val isFromHome: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean(StringDecoder.getDecodedStringCached("39593"), this.isFromHome)
    result.putString(StringDecoder.getDecodedStringCached("39594"), this.rejectionNote)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoder.getDecodedStringCached("39595"), this.isFromHome)
    result.set(StringDecoder.getDecodedStringCached("39596"), this.rejectionNote)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KycRejectedFragmentArgs {
      // Sets the class loader on the Bundle before any value is read from it.
      bundle.setClassLoader(KycRejectedFragmentArgs::class.java.classLoader)
      val _isFromHome : Boolean
      // A missing flag key gives false, the same as the constructor default, so callers may leave
      // the flag out.
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("39486"))) {
        _isFromHome = bundle.getBoolean(StringDecoder.getDecodedStringCached("39486"))
      } else {
        _isFromHome = false
      }
      val _rejectionNote : String?
      if (bundle.containsKey(StringDecoder.getDecodedStringCached("39487"))) {
        _rejectionNote = bundle.getString(StringDecoder.getDecodedStringCached("39487"))
        if (_rejectionNote == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("39488"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("39489"))
      }
      return KycRejectedFragmentArgs(_rejectionNote, _isFromHome)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KycRejectedFragmentArgs {
      // Reading from the handle can return null where Bundle.getBoolean would give false. So a
      // stored null flag throws instead of becoming false, and only a missing key falls back to
      // false.
      val _isFromHome : Boolean?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("39491"))) {
        _isFromHome = savedStateHandle[StringDecoder.getDecodedStringCached("39491")]
        if (_isFromHome == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("39492"))
        }
      } else {
        _isFromHome = false
      }
      val _rejectionNote : String?
      if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("39493"))) {
        _rejectionNote = savedStateHandle[StringDecoder.getDecodedStringCached("39493")]
        if (_rejectionNote == null) {
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("39494"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("39495"))
      }
      return KycRejectedFragmentArgs(_rejectionNote, _isFromHome)
    }
  }
}
