package app.sdk.inapp.internal.model.category

/** The category of an in-app campaign. */
enum class CampaignCategory {
    GENERAL
}
