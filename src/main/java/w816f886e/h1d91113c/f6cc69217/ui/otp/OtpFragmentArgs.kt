/*
 * Puts an OtpSession into a navigation Bundle and takes it back out. Both directions check at
 * runtime whether OtpSession is Parcelable or Serializable, and throw
 * UnsupportedOperationException if it is neither.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpSession
import app.strings.StringLookup
import java.io.Serializable

/**
 * Stores otp under the key from lookup id 59275, as a Parcelable when possible, otherwise as a
 * Serializable.
 */
data class OtpFragmentArgs(val otp: OtpSession) : NavArgs { fun toBundle(): Bundle = Bundle().apply { when {
	Parcelable::class.java.isAssignableFrom(OtpSession::class.java) ->
	putParcelable(StringLookup.get("59275"), otp)
	Serializable::class.java.isAssignableFrom(OtpSession::class.java) ->
	putSerializable(StringLookup.get("59275"), otp as Serializable)
	else -> throw UnsupportedOperationException(OtpSession::class.java.name + StringLookup.get("59276"))
}	}
	companion object { @JvmStatic fun fromBundle(bundle: Bundle): OtpFragmentArgs {
		// Set before reading so the Bundle can rebuild OtpSession with the app's own classes.
		bundle.setClassLoader(OtpFragmentArgs::class.java.classLoader)
		val __otp : OtpSession? 
		if (bundle.containsKey(StringLookup.get("59167"))) { if (Parcelable::class.java.isAssignableFrom(OtpSession::class.java) ||
		Serializable::class.java.isAssignableFrom(OtpSession::class.java)) {
			// Reads the key from lookup id 59167.
			__otp = bundle.get(StringLookup.get("59167")) as OtpSession?
		} else {
			throw UnsupportedOperationException(OtpSession::class.java.name + StringLookup.get("59168"))
		}
		// A key that is present but holds null is rejected, just like a missing key.
		if (__otp == null) {
			throw IllegalArgumentException(StringLookup.get("59169"))
		}		} else {
			throw IllegalArgumentException(StringLookup.get("59170"))
		}
		return OtpFragmentArgs(__otp)
	}
	}
	override fun toString(): String { return "${StringLookup.get("59277")}$otp)" }
}
