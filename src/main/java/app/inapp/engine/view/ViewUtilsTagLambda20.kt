/*
 * Each read recomputes tag as getTag() plus a StringLookup result.
 */
package app.inapp.engine.view

import app.strings.StringLookup

private val tag get() = getTag() + StringLookup.lookup("84732")
