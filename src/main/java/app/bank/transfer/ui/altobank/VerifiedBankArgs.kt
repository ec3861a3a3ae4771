/*
 * Wraps one TransferDestination as navigation arguments and moves it into and out of a Bundle or a
 * SavedStateHandle, with every key fetched through StringLookup at call time. Writing and reading
 * choose Parcelable or Serializable handling from the declared type of TransferDestination.
 * Reading throws instead of returning a partial object when the entry is absent, null or of an
 * unsupported type.
 */
package app.bank.transfer.ui.altobank

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.ui.payment.TransferDestination
import app.strings.StringLookup
import java.io.Serializable

data class VerifiedBankArgs(val verifiedBankData: TransferDestination): NavArgs {

	fun toBundle(): Bundle {
		val result = Bundle()
		// The check is on the class, not the instance, so every call takes the same branch.
		// Parcelable is tested first, so a type implementing both interfaces is stored as
		// Parcelable.
		if (Parcelable::class.java.isAssignableFrom(TransferDestination::class.java)) {
			result.putParcelable(StringLookup.getDecodedStringCached("35708"), verifiedBankData as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(TransferDestination::class.java)) {
			result.putSerializable(StringLookup.getDecodedStringCached("35708"), verifiedBankData as Serializable)
		} else {
			// Reached only when TransferDestination implements neither interface. The message is
			// the class name followed by a looked-up suffix.
			throw UnsupportedOperationException(TransferDestination::class.java.name + StringLookup.getDecodedStringCached("35711"))
		}
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(TransferDestination::class.java)) {
			result.set(StringLookup.getDecodedStringCached("35712"), verifiedBankData as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(TransferDestination::class.java)) {
			result.set(StringLookup.getDecodedStringCached("35712"), verifiedBankData as Serializable)
		} else {
			throw UnsupportedOperationException(TransferDestination::class.java.name + StringLookup.getDecodedStringCached("35715"))
		}
		return result
	}

	companion object {

		@JvmStatic
		fun fromBundle(bundle: Bundle): VerifiedBankArgs {
			// Set before reading so that a Parcelable value is unmarshalled with this class's
			// loader instead of the Bundle's default.
			bundle.classLoader = VerifiedBankArgs::class.java.classLoader
			val __verifiedBankData: TransferDestination?
			if (bundle.containsKey(StringLookup.getDecodedStringCached("35611"))) {
				if (Parcelable::class.java.isAssignableFrom(TransferDestination::class.java) || Serializable::class.java.isAssignableFrom(TransferDestination::class.java)) {
					__verifiedBankData = bundle.get(StringLookup.getDecodedStringCached("35611")) as TransferDestination?
					if (__verifiedBankData == null) {
						throw IllegalArgumentException(StringLookup.getDecodedStringCached("35613"))
					}
				} else {
					throw UnsupportedOperationException(TransferDestination::class.java.name + StringLookup.getDecodedStringCached("35612"))
				}
			} else {
				throw IllegalArgumentException(StringLookup.getDecodedStringCached("35614"))
			}
			return VerifiedBankArgs(__verifiedBankData)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifiedBankArgs {
			val __verifiedBankData: TransferDestination?
			if (savedStateHandle.contains(StringLookup.getDecodedStringCached("35616"))) {
				if (Parcelable::class.java.isAssignableFrom(TransferDestination::class.java) || Serializable::class.java.isAssignableFrom(TransferDestination::class.java)) {
					__verifiedBankData = savedStateHandle.get(StringLookup.getDecodedStringCached("35616"))
					if (__verifiedBankData == null) {
						throw IllegalArgumentException(StringLookup.getDecodedStringCached("35618"))
					}
				} else {
					throw UnsupportedOperationException(TransferDestination::class.java.name + StringLookup.getDecodedStringCached("35617"))
				}
			} else {
				throw IllegalArgumentException(StringLookup.getDecodedStringCached("35619"))
			}
			return VerifiedBankArgs(__verifiedBankData)
		}
	}

}
