package app.geofence

import android.Manifest
import android.content.Context
import android.os.Build
import app.device.id.ContextUtils

/** Fences can be set only with fine location and, from Android 10 on, background location. */
internal class PermissionChecker {
    fun hasPermissionForSettingFences(context: Context): Boolean =
        ContextUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                ContextUtils.hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION))
}
