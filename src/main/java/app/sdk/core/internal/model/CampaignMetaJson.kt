package app.sdk.core.internal.model

/** An in-app campaign's stored form: its meta and its display state, each as JSON text. */
data class CampaignMetaJson(val campaignMeta: String, val campaignState: String)
