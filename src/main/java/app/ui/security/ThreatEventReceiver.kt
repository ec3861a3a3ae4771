/*
 * Listens for four security-event broadcasts and turns each handled one into a ThreatEventReport
 * passed to the constructor's callback. Building the object registers it for all four actions,
 * each with its own permission string, so no separate start call is needed. When a broadcast
 * arrives, onReceive maps its action to a SecurityEvent and drops unhandled ones. For handled ones
 * it starts a LocationTracker and copies the intent's string extras, plus the tracker's
 * coordinates, into the report in constructor order. One shared fallback string replaces any
 * missing extra, so no report field is null.
 */
package app.ui.security

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.broadcast.BroadcastPermissions.registerReceiver
import app.core.common.device.LocationTracker
import app.strings.StringLookup.getDecodedStringCached
import app.ui.security.event.SecurityEvent
import app.ui.security.model.ThreatEventReport

/**
 * The same instance is registered four times, so one onReceive serves every action. The context is
 * kept to create LocationTracker instances, and the callback receives each finished report.
 */
class ThreatEventReceiver(
    private val context: Context,
    private val callback: (ThreatEventReport) -> Unit
) : BroadcastReceiver() {

    companion object {
        object ReportKeys{
            @JvmField val ACTION                        = getDecodedStringCached("56149");
            @JvmField val BLOCKED                       = getDecodedStringCached("56150");
            @JvmField val BUILD_DATE                    = getDecodedStringCached("56151");
            @JvmField val BUILD_HOST                    = getDecodedStringCached("56152");
            @JvmField val BUILD_USER                    = getDecodedStringCached("56153");
            @JvmField val CARRIER_NAME                  = getDecodedStringCached("56154");
            @JvmField val CARRIER_PLMN                  = getDecodedStringCached("56155");
            @JvmField val CERTIFICATE_CN                = getDecodedStringCached("56156");
            @JvmField val CERTIFICATE_SHA1              = getDecodedStringCached("56157");
            @JvmField val DEFAULT_MESSAGE               = getDecodedStringCached("56158");
            @JvmField val DEVICE_BOARD                  = getDecodedStringCached("56159");
            @JvmField val DEVICE_BRAND                  = getDecodedStringCached("56160");
            @JvmField val DEVICE_FACE_DOWN              = getDecodedStringCached("56161");
            @JvmField val DEVICE_ID                     = getDecodedStringCached("56162");
            @JvmField val DEVICE_MANUFACTURER           = getDecodedStringCached("56163");
            @JvmField val DEVICE_MODEL                  = getDecodedStringCached("56164");
            @JvmField val DEVICE_PLATFORM               = getDecodedStringCached("56165");
            @JvmField val EXTERNAL_ID                   = getDecodedStringCached("56166");
            @JvmField val FUSED_APP_TOKEN               = getDecodedStringCached("56167");
            @JvmField val HOST                          = getDecodedStringCached("56168");
            @JvmField val INCOMPATIBLE_CIPHER_ID        = getDecodedStringCached("56169");
            @JvmField val INCOMPATIBLE_SSL_VERSION      = getDecodedStringCached("56170");
            @JvmField val INTERNAL_ERROR                = getDecodedStringCached("56171");
            @JvmField val KERNEL_INFO                   = getDecodedStringCached("56172");
            @JvmField val KEYBOARD                      = getDecodedStringCached("56173");
            @JvmField val LOCATION_LAT                  = getDecodedStringCached("56174");
            @JvmField val LOCATION_LONG                 = getDecodedStringCached("56175");
            @JvmField val LOCATION_STATE                = getDecodedStringCached("56176");
            @JvmField val MESSAGE                       = getDecodedStringCached("56177");
            @JvmField val OS_VERSION                    = getDecodedStringCached("56178");
            @JvmField val REASON                        = getDecodedStringCached("56179");
            @JvmField val REASON_CODE                   = getDecodedStringCached("56180");
            @JvmField val SDK_VERSION                   = getDecodedStringCached("56181");
            @JvmField val THREAT_EVENT_DETAILED_MESSAGE = getDecodedStringCached("56182");
            @JvmField val TIMESTAMP                     = getDecodedStringCached("56183");
            @JvmField val TIME_ZONE                     = getDecodedStringCached("56184");
            @JvmField val UPDATE_OS_VERSION             = getDecodedStringCached("56185");
            @JvmField val WIFI_SSID                     = getDecodedStringCached("56186");
            @JvmField val WIFI_SSID_PERMISSION          = getDecodedStringCached("56187");
        }
    }

    /**
     * Runs during construction, so creating a ThreatEventReceiver is what subscribes it. Each
     * filter pairs one SecurityEvent key with its own permission id, and both branches use the
     * same pairs.
     */
    init {
        // The receiver-export flags exist from Android 13 (TIRAMISU), so only this branch passes
        // RECEIVER_EXPORTED. That flag lets other apps deliver these actions, limited by the
        // permission argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The arguments mirror the pre-13 branch, with the context first and the export flag
            // added after the null scheduler.
            registerReceiver(
                context, this,
                IntentFilter(SecurityEvent.ROOTED_DEVICE.key),
                getDecodedStringCached("56488"),
                null, Context.RECEIVER_EXPORTED
            )
            registerReceiver(
                context, this,
                IntentFilter(SecurityEvent.DEVELOPER_OPTIONS_ENABLED.key),
                getDecodedStringCached("56489"),
                null, Context.RECEIVER_EXPORTED
            )
            registerReceiver(
                context, this,
                IntentFilter(SecurityEvent.SSL_VALIDATION_FAILED.key),
                getDecodedStringCached("56490"),
                null, Context.RECEIVER_EXPORTED
            )
            registerReceiver(
                context, this,
                IntentFilter(SecurityEvent.SSL_NON_SSL_CONNECTION.key),
                getDecodedStringCached("56491"),
                null, Context.RECEIVER_EXPORTED
            )
        }else{
            // The pre-13 path uses the four-argument Context.registerReceiver: filter, the
            // permission a sender must hold, and a null Handler. The null Handler makes onReceive
            // run on the main thread.
            context.registerReceiver(
                this,
                IntentFilter(SecurityEvent.ROOTED_DEVICE.key),
                getDecodedStringCached("56488"),
                null
            )
            context.registerReceiver(
                this,
                IntentFilter(SecurityEvent.DEVELOPER_OPTIONS_ENABLED.key),
                getDecodedStringCached("56489"),
                null
            )
            context.registerReceiver(
                this,
                IntentFilter(SecurityEvent.SSL_VALIDATION_FAILED.key),
                getDecodedStringCached("56490"),
                null
            )
            context.registerReceiver(
                this,
                IntentFilter(SecurityEvent.SSL_NON_SSL_CONNECTION.key),
                getDecodedStringCached("56491"),
                null
            )
        }
    }
    /**
     * Called for each broadcast matching one of the four filters. It builds at most one report per
     * broadcast and does not call the callback for unhandled events.
     */
    override fun onReceive(context: Context?, intent: Intent?) {

        // Fallback used for a missing action or a missing extra
        val defaultValue = getDecodedStringCached("56492")

        // A null intent or a null action falls back to defaultValue before the lookup, so fromKey
        // always gets a non-null string. The next check then drops the broadcast unless fromKey
        // maps that string to a handled event.
        val event = SecurityEvent.fromKey(intent?.action?:defaultValue)

        // Both conditions are needed. The null check lets the report block below use intent
        // without safe calls, and the event check stops any action that fromKey does not
        // recognise.
        if(event != SecurityEvent.UNHANDLED_EVENT && intent != null) {
            LocationTracker(this.context)
            val locationTracker = LocationTracker(this.context)

            // The coordinates are read in this same call, right after the search starts. The
            // report therefore carries whatever longitude and latitude the tracker holds at that
            // moment, with no wait for a new fix.
            locationTracker.startFindLocation()

            // Arguments are positional, so their order must match ThreatEventReport's constructor:
            // the event, 25 extras, longitude then latitude as strings, then 14 more extras. The
            // event is looked up again from the same action, so it equals event. getStringExtra
            // returns null when the key is absent or holds a non-string value, and such nulls
            // become defaultValue. Inserting or moving one lookup shifts every field after it.
            val report = ThreatEventReport(
                SecurityEvent.fromKey(intent.action ?: defaultValue),
                intent.getStringExtra(getDecodedStringCached("56493")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56494")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56495")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56496")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56497")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56498")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56499")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56500")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56501")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56502")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56503")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56504")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56505")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56506")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56507")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56508")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56509")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56510")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56511")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56512")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56513")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56514")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56515")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56516")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56517")) ?: defaultValue,
                locationTracker.longitude.toString(),
                locationTracker.latitude.toString(),
                intent.getStringExtra(getDecodedStringCached("56518")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56519")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56520")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56521")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56522")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56523")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56524")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56525")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56526")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56527")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56528")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56529")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56530")) ?: defaultValue,
                intent.getStringExtra(getDecodedStringCached("56531")) ?: defaultValue,)

            // Called synchronously inside onReceive, and only for a handled event with a non-null
            // intent. Any slow work in the callback delays the receiver's return.
            callback.invoke(report)
        }
    }
}
