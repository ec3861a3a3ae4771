/*
 * Text style holding an optional colour that passes a fixed looked-up string to StyledElement, and
 * toString prints the colour before the parent's text.
 */
package inapp.template.model

import app.strings.StringLookup

internal class TextStyleProperties(val textColor: String?) :
    StyledElement(StringLookup.getDecodedStringCached("91418")) {

    override fun toString(): String = StringLookup.getDecodedStringCached("91419") +
            textColor +
            StringLookup.getDecodedStringCached("91420") +
            super.toString() +
            ')'
}
