package app.sdk.inapp.engine.model.layout

/** Where a view sits in its RelativeLayout parent. */
enum class Alignment { CENTER, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, NONE }

/** How a view or its text lines up; NONE leaves it to the caller's default. */
enum class ViewAlignment { LEFT, RIGHT, CENTER, TOP, BOTTOM, NONE }
