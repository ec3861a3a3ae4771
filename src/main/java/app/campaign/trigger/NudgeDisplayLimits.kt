package app.campaign.trigger

// Maximum number of nudges displayed.
private const val MAX_NUDGES_DISPLAY_COUNT = 3
