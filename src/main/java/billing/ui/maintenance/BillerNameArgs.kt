/*
 * Carries a biller name as a navigation argument, writing it as a String into a Bundle or a
 * SavedStateHandle and reading it back. The readers throw IllegalArgumentException when the key is
 * missing or maps to null, so a constructed instance always holds a non-null name. Keys and
 * messages come from StringDecoder.
 */
package billing.ui.maintenance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

data class BillerNameArgs(
    val billerName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringDecoder.decode("28086"), this.billerName)
        return result
    }

    /**
     * Unlike BillerTypeArgs, no interface check is needed, because the String is stored directly.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StringDecoder.decode("28087")] = this.billerName
        return result
    }

    override fun toString(): String = StringDecoder.decode("28088") + billerName + ")"

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): BillerNameArgs {
            bundle.classLoader = BillerNameArgs::class.java.classLoader
            val key = StringDecoder.decode("28044")
            val __billerName : String?
            if (bundle.containsKey(key)) {
                // getString yields null for a stored null and also, as Bundle behaves, for a
                // non-String value under the key. Both cases reach the throw below.
                __billerName = bundle.getString(key)
                if (__billerName == null) {
                    throw IllegalArgumentException(StringDecoder.decode("28045"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("28046"))
            }
            return BillerNameArgs(__billerName)
        }

        @JvmStatic

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerNameArgs {
            val key = StringDecoder.decode("28048")
            val __billerName : String?
            if (savedStateHandle.contains(key)) {
                __billerName = savedStateHandle[key]
                if (__billerName == null) {
                    throw IllegalArgumentException(StringDecoder.decode("28049"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("28050"))
            }
            return BillerNameArgs(__billerName)
        }
    }
}
