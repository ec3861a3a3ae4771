/*
 * Rebuilds three required string navigation arguments from a Bundle, keyed by decoded names.
 * fromBundle checks each key in turn. If a key is absent or maps to null, it throws
 * IllegalArgumentException with that key's own decoded message. A returned instance therefore
 * holds three non-null strings.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import kotlin.jvm.JvmStatic

data class StringTripleArgs(
    public val first: String,
    public val second: String,
    public val third: String,
  ) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StringTripleArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // module's classes.
      bundle.classLoader = StringTripleArgs::class.java.classLoader
      val firstKey = StringDecoder.decode("79741")
      val __first : String?
      if (bundle.containsKey(firstKey)) {
        __first = bundle.getString(firstKey)
        if (__first == null) {
          throw IllegalArgumentException(StringDecoder.decode("79748"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("79749"))
      }
      val secondKey = StringDecoder.decode("79742")
      val __second : String?
      if (bundle.containsKey(secondKey)) {
        __second = bundle.getString(secondKey)
        if (__second == null) {
          throw IllegalArgumentException(StringDecoder.decode("79746"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("79747"))
      }
      val thirdKey = StringDecoder.decode("79743")
      val __third : String?
      if (bundle.containsKey(thirdKey)) {
        __third = bundle.getString(thirdKey)
        if (__third == null) {
          throw IllegalArgumentException(StringDecoder.decode("79744"))
        }
      } else {
        throw IllegalArgumentException(StringDecoder.decode("79745"))
      }
      return StringTripleArgs(__first, __second, __third)
    }
  }
}
