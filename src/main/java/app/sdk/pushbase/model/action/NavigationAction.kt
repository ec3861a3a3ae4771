package app.sdk.pushbase.model.action

import android.os.Bundle

/** A push campaign's action that opens a screen or a link: its navigation type, URL and extra pairs. */
class NavigationAction(val type: String, val navigationUrl: String, val keyValue: Bundle?)
