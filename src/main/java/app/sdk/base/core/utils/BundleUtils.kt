package app.sdk.base.core.utils

import android.os.Bundle

/** The pairs of a push payload as a Bundle of strings. */
fun Map<String, String>.toBundle(): Bundle = Bundle().also { bundle -> forEach { (key, value) -> bundle.putString(key, value) } }
