/*
 * Carries one required string argument, balancePoint, between navigation destinations. The
 * companion factories read it back from a SavedStateHandle or a Bundle, and the instance methods
 * write it into a new container. Both factories throw IllegalArgumentException when the key is
 * absent or its value is null, so a built instance never holds null.
 */
package app.loyalty.ui.pointmain

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import kotlin.jvm.JvmStatic

data class BalancePointArgs(val balancePoint: String) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BalancePointArgs {
            val __balancePoint : String?
            if (!savedStateHandle.contains(StringLookup.decode("41259"))) {
                throw IllegalArgumentException(StringLookup.decode("41261"))
            } else {
                __balancePoint = savedStateHandle[StringLookup.decode("41259")]
                if (__balancePoint == null) {
                    throw IllegalArgumentException(StringLookup.decode("41260"))
                }
            }
            return BalancePointArgs(__balancePoint)
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): BalancePointArgs {
            // The class loader is set before reading so the Bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = BalancePointArgs::class.java.classLoader
            val __balancePoint : String?
            if (bundle.containsKey(StringLookup.decode("41255"))) {
                __balancePoint = bundle.getString(StringLookup.decode("41255"))
                if (__balancePoint == null) {
                    throw IllegalArgumentException(StringLookup.decode("41256"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.decode("41257"))
            }
            return BalancePointArgs(__balancePoint)
        }
    }
    
    fun toSavedStateHandle(): SavedStateHandle {
        // Each call returns a new handle that holds only this one entry.
        val result = SavedStateHandle()
        result[StringLookup.decode("41353")] = this.balancePoint
        return result
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.decode("41352"), this.balancePoint)
        return result
    }
}
