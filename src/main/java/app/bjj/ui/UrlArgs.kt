/*
 * Carries one string, urlBinding, between navigation destinations and converts it to and from a
 * Bundle or a SavedStateHandle. Every key and message comes from StringLookup. The two factories
 * either return an instance with a non-null urlBinding or throw IllegalArgumentException.
 */
package app.bjj.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

/**
 * Navigation arguments holding the URL binding.
 */
data class UrlArgs(
	val urlBinding: String
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString(StringLookup.lookup("31658"), this.urlBinding)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set(StringLookup.lookup("31659"), this.urlBinding)
		return result
	}

	override fun toString(): String {
		// The result is the looked-up prefix, then the raw urlBinding, then a closing parenthesis.
		return StringLookup.lookup("31660") + urlBinding + ")"
	}

	companion object {
		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UrlArgs {
			val key = StringLookup.lookup("31609")
			if (!savedStateHandle.contains(key)) {
				throw IllegalArgumentException(StringLookup.lookup("31611"))
			}
			// A key that is present but maps to null fails separately from an absent key and gets
			// its own message.
			val urlBinding : String? = savedStateHandle[key]
			if (urlBinding == null) {
				throw IllegalArgumentException(StringLookup.lookup("31610"))
			}
			return UrlArgs(
				urlBinding = urlBinding
			)
		}


		@JvmStatic
		fun fromBundle(bundle: Bundle): UrlArgs {
			// Points the bundle at this class's loader before it is read.
			bundle.classLoader = UrlArgs::class.java.classLoader
			val key = StringLookup.lookup("31605")
			if (!bundle.containsKey(key)) {
				throw IllegalArgumentException(StringLookup.lookup("31607"))
			}
			val urlBinding: String? = bundle.getString(key)
			if (urlBinding == null) {
				throw IllegalArgumentException(StringLookup.lookup("31606"))
			}
			return UrlArgs(
				urlBinding = urlBinding
			)
		}
	}
}
