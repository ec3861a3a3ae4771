package app.inapp.engine.view

import app.strings.StringLookup

/**
 * File-private, so this name doesn't clash with the same name elsewhere.
 */
private val tag get() = ViewUtils.tag + StringLookup.lookup("85673")
