package app.campaign.model.event

/** Where on the screen a nudge (a non-blocking in-app) is placed. */
enum class InAppPosition {
    TOP,
    BOTTOM,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
