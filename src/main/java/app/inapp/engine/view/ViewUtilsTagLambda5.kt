package app.inapp.engine.view

import app.strings.StringLookup

/**
 * A getter, so the string lookup reruns on every read.
 */
private val tag get() = ViewUtils.tag + StringLookup.lookup("85942")
