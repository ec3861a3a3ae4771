/*
 * Adds a header on/off flag to an ExpandedTemplate rebuilt from the given one, and toString
 * appends the flag after the parent's text.
 */
package inapp.template.model

import app.strings.StringLookup

internal class HeaderEnabledTemplate(
    template: ExpandedTemplate,
    val isHeaderEnabled: Boolean
) : ExpandedTemplate(template) {

    override fun toString(): String =
        StringLookup.getDecodedStringCached("88507") +
                super.toString() +
                StringLookup.getDecodedStringCached("88508") +
                isHeaderEnabled +
                ')'
}
