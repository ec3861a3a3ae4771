package inapp.template.model

/** The expanded view of a rich notification: its cards plus whether its timer starts on its own. */
internal open class ExpandedTemplate(
    type: String,
    layoutStyle: LayoutStyle?,
    cards: List<Card>,
    val autoStart: Boolean
) : CardsTemplate(type, layoutStyle, cards) {

    constructor(template: ExpandedTemplate) : this(
        template.type, template.layoutStyle, template.cards, template.autoStart
    )
}
