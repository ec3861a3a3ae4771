package app.campaign.inapp.trigger.model.type

/** How an in-app campaign is drawn: by the native view engine or as HTML. */
enum class InAppType {
    NATIVE,
    HTML
}
