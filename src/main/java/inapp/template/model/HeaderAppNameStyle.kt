/*
 * Carries an optional app name colour, which toString prints as null when it is absent.
 */
package inapp.template.model

import app.strings.StringLookup

internal class HeaderAppNameStyle(val appNameColor: String?) {

    override fun toString(): String =
        StringLookup.getDecodedStringCached("88593") +
                appNameColor +
                ")"
}
