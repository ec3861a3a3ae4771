/*
 * Enumerations the in-app models use for child kinds, view kinds, layout direction, display size
 * and visibility.
 */
package com.sdk.inapp.internal.model.enums

import android.view.View

enum class WidgetType { WIDGET, CONTAINER }

enum class ViewType {
    VIEW_TYPE_TEXT, FEEDBACK_TEXT, VIEW_TYPE_IMAGE, VIEW_TYPE_BUTTON, VIEW_TYPE_RATING,
    FEEDBACK_NUDGE, FEEDBACK_RATING, CLOSE_BUTTON
}

enum class Orientation { HORIZONTAL, VERTICAL }

enum class DisplaySize { FULLSCREEN, MINIMISED }

enum class Visibility {
    VISIBLE, INVISIBLE, GONE;

    /**
     * Maps each value onto Android's View visibility constants, as View.setVisibility takes them.
     */
    fun toViewVisibility(): Int = when (this) {
        VISIBLE -> View.VISIBLE
        INVISIBLE -> View.INVISIBLE
        GONE -> View.GONE
    }
}
