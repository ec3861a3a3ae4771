/*
 * Models a template as a type, an optional layout style and a list of cards, and the copy
 * constructor lets a subclass start from another instance's values.
 */
package inapp.template.model

import app.strings.StringLookup

internal open class CardsTemplate(
    val type: String,
    val layoutStyle: LayoutStyle?,
    val cards: List<Card>
) {

    /**
     * Shares the same cards list rather than copying it.
     */
    constructor(template: CardsTemplate) : this(
        template.type, template.layoutStyle, template.cards
    )

    override fun toString(): String =
        StringLookup.getDecodedStringCached("91571") +
                type +
                StringLookup.getDecodedStringCached("91572") +
                layoutStyle +
                StringLookup.getDecodedStringCached("91573") +
                cards +
                ')'
}
