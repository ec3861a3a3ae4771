/*
 * Holds two flags and a type string as navigation arguments. It converts them to and from a
 * `Bundle` or a `SavedStateHandle`, using keys produced by `StringDecoder`. The `to` methods write
 * all three values into a new container. The companion's `from` methods read them back, falling
 * back to defaults for absent keys and throwing `IllegalArgumentException` for present nulls.
 * `equals` and `hashCode` are written by hand over the same three fields.
 */
package app.main.features.kyc.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

/**
 * Navigation arguments of this destination, convertible to and from a `Bundle`
 * or a [SavedStateHandle].
 */
data class PreferenceArgs(
    val isFromHome: Boolean = false,
    public val isAutoPreferred: Boolean = false,
    public val autoPreferredType: String = StringDecoder.decode("37408"),
) : NavArgs {
    /**
     * Concatenates decoded text pieces with the field values in declaration order, then a closing
     * parenthesis.
     */
    override fun toString(): String = StringDecoder.decode("37416") +
        isFromHome +
        StringDecoder.decode("37417") + isAutoPreferred +
        StringDecoder.decode("37418") + autoPreferredType + ")"


    /**
     * Returns this object as a new `Bundle` holding all argument values.
     */
    public fun toBundle(): Bundle = Bundle().apply {
        // The type string is stored with `putString`, so a reader sees it as a nullable string.
        putBoolean(StringDecoder.decode("37410"), isFromHome)
        putBoolean(StringDecoder.decode("37411"), isAutoPreferred)
        putString(StringDecoder.decode("37412"), autoPreferredType)
    }


    /**
     * Returns this object as a new [SavedStateHandle] holding all argument values.
     */
    public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        // The handle is freshly created, so it holds exactly these three entries.
        it[StringDecoder.decode("37413")] = isFromHome
        it[StringDecoder.decode("37414")] = isAutoPreferred
        it[StringDecoder.decode("37415")] = autoPreferredType
    }

    public companion object {
        /**
         * Reconstructs the arguments from a `Bundle`.
         *
         * Missing keys take their default values; a stored null type is rejected.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PreferenceArgs {
            // `apply` returns the same bundle, so the caller's bundle gets its class loader
            // changed before any value is read.
            val __stackEntryBundle = bundle.apply {
                classLoader = PreferenceArgs::class.java.classLoader
            }
            // An absent key yields false; a present key is read with `getBoolean`.
            val isFromHome = if (__stackEntryBundle.containsKey(StringDecoder.decode("37311"))) {
                __stackEntryBundle.getBoolean(StringDecoder.decode("37311"))
            } else {
                false
            }
            val isAutoPreferred = if (__stackEntryBundle.containsKey(StringDecoder.decode("37312"))) {
                __stackEntryBundle.getBoolean(StringDecoder.decode("37312"))
            } else {
                false
            }
            // Only the string can be rejected here: a key present with a null value throws. An
            // absent key falls back to a decoded default.
            val autoPreferredType = if (__stackEntryBundle.containsKey(StringDecoder.decode("37313"))) {
                __stackEntryBundle.getString(StringDecoder.decode("37313")) ?: throw
                    java.lang.IllegalArgumentException(StringDecoder.decode("37314"))
            } else {
                StringDecoder.decode("37315")
            }
            return PreferenceArgs(
                isFromHome,
                isAutoPreferred,
                autoPreferredType
            )
        }

        /**
         * Reconstructs the arguments from a `SavedStateHandle`.
         *
         * Missing keys take their default values; a stored null value is rejected.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            PreferenceArgs {
            // Unlike `fromBundle`, `get` returns a nullable `Boolean`, so a present key holding
            // null also throws for the flags.
            val isFromHome = if (savedStateHandle.contains(StringDecoder.decode("37317"))) {
                savedStateHandle.get<Boolean>(StringDecoder.decode("37317")) ?: throw
                    java.lang.IllegalArgumentException(StringDecoder.decode("37318"))
            } else {
                false
            }
            val isAutoPreferred = if (savedStateHandle.contains(StringDecoder.decode("37319"))) {
                savedStateHandle.get<Boolean>(StringDecoder.decode("37319")) ?: throw
                    java.lang.IllegalArgumentException(StringDecoder.decode("37320"))
            } else {
                false
            }
            // The same rule applies to the type: absent means default, and present but null
            // throws.
            val autoPreferredType =
                if (savedStateHandle.contains(StringDecoder.decode("37321"))) {
                    savedStateHandle.get<String>(StringDecoder.decode("37321")) ?: throw
                        java.lang.IllegalArgumentException(StringDecoder.decode("37322"))
                } else {
                    StringDecoder.decode("37323")
                }
            return PreferenceArgs(
                isFromHome,
                isAutoPreferred,
                autoPreferredType
            )
        }
    }
    /**
     * Requires the exact same runtime class, then compares the three fields in order and stops at
     * the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
            if (other == null || this::class != other::class) return false
            if (isFromHome != (other as PreferenceArgs).isFromHome) return false
            if (isAutoPreferred != other.isAutoPreferred) return false
            if (autoPreferredType != other.autoPreferredType) return false
            return true
    }
    override fun hashCode(): Int {
        // `Boolean.hashCode` is 1237 for false and 1231 for true. For example, false and true give
        // 31*1237+1231 = 39578, and the result is then 31*39578 plus the type's hash.
        var result = isFromHome.hashCode()
        result = 31 * result + isAutoPreferred.hashCode()
        result = 31 * result + autoPreferredType.hashCode()
        return result
    }
}
