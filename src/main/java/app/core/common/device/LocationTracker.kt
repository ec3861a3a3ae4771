/*
 * Finds the device's position through Android's LocationManager and keeps the result in shared
 * fields. Each finder checks whether the two providers are enabled, registers this object for
 * periodic updates, and seeds location, latitude and longitude from the last known fix. Later
 * fixes arrive at onLocationChanged, which refreshes only latitude and longitude, so the returned
 * Location can lag behind them. The location field persists between calls and changes which branch
 * a later call takes. Any exception inside either finder is logged, and the stored location is
 * returned.
 */
package app.core.common.device

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.core.app.ActivityCompat

import app.strings.StringLookup

import javax.inject.Inject

/**
 * The injected Context must be an Activity whenever startFindLocation asks for permissions,
 * because it is cast for requestPermissions; otherwise the cast throws and the catch block logs
 * it.
 */
class LocationTracker @Inject constructor(private val context: Context) : LocationListener {
    private var isGPSEnabled = false
    var isNetworkEnabled = false
    /**
     * Set to true once a finder sees an enabled provider, and nothing in this class sets it back
     * to false.
     */
    var canGetLocation = false
    private var location: Location? = null
    /**
     * Latitude and longitude stay at 0.0 until a last known fix or an update arrives, so 0.0
     * cannot be told apart from a real reading at that coordinate.
     */
    var latitude = 0.0
    var longitude = 0.0

    // The minimum distance to change Updates in meters
    private val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10L // 10 meters

    // The minimum time between updates in milliseconds
    private val MIN_TIME_BW_UPDATES = (1000 * 60 * 1).toLong() // 1 minute

    /**
     * Replaced on every finder call by getSystemService, and null before the first call.
     */
    var locationManager: LocationManager? = null
    /**
     * Tries the network path first and falls back to the gps path only when no fix was obtained,
     * asking for permissions when both are missing.
     */
    fun startFindLocation(): Location? {
        val gps = StringLookup.lookup("57819")
        val network = StringLookup.lookup("57820")
        val networkProvider = StringLookup.lookup("57821")
        val gpsProvider = StringLookup.lookup("57822")
        try {
            // If the looked-up service is not a LocationManager, the cast throws and control jumps
            // to the catch block.
            locationManager = context
                .getSystemService(StringLookup.lookup("57823")) as LocationManager

            // Getting GPS status
            isGPSEnabled = locationManager!!.isProviderEnabled(gpsProvider)

            // Getting network status
            isNetworkEnabled =
                locationManager!!.isProviderEnabled(networkProvider)
            // With both providers disabled, nothing is registered and the stored location,
            // possibly null, is returned.
            if (isGPSEnabled || isNetworkEnabled) {
                canGetLocation = true

                val secondPermission = StringLookup.lookup("57824")
                val firstPermission = StringLookup.lookup("57825")

                // First get location from Network Provider
                if (isNetworkEnabled) {
                    // The request is made only when both permissions are missing; if either is
                    // granted, the code goes straight to registering for updates.
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            firstPermission
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            context,
                            secondPermission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // This call returns at once and the answer goes to the Activity under
                        // request code 101, so the lines below run without waiting for the user.
                        ActivityCompat.requestPermissions(
                            context as Activity, arrayOf(
                                firstPermission,
                                secondPermission
                            ), 101
                        );
                    }
                    // Registers this listener with a minimum interval of 1000*60*1 = 60000 ms and
                    // a minimum distance of 10L converted to 10f metres.
                    locationManager!!.requestLocationUpdates(
                        StringLookup.lookup("57826"),
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                        this
                    )
                    Log.d(network, network)
                    if (locationManager != null) {
                        // A null result overwrites any earlier fix in the field and leaves
                        // latitude and longitude unchanged, which lets the gps branch below run.
                        location =
                            locationManager!!.getLastKnownLocation(networkProvider)
                        if (location != null) {
                            latitude = location!!.latitude
                            longitude = location!!.longitude
                        }
                    }
                }

                // if GPS Enabled get lat/long using GPS Services
                if (location == null) {
                    // Reached when the network path gave no fix or was disabled; if the network is
                    // disabled, a fix kept from an earlier call also skips this branch.
                    if (isGPSEnabled) {
                        if (ActivityCompat.checkSelfPermission(
                                context,
                                firstPermission
                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                context,
                                secondPermission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                context as Activity, arrayOf(
                                    firstPermission,
                                    secondPermission
                                ), 101
                            );
                        }
                        locationManager!!.requestLocationUpdates(
                            StringLookup.lookup("57827"),
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                            this
                        )
                        Log.d(gps, gps)
                        if (locationManager != null) {
                            location =
                                locationManager!!.getLastKnownLocation(gpsProvider)
                            if (location != null) {
                                latitude = location!!.latitude
                                longitude = location!!.longitude
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // After logging, the method returns whatever location held when the exception was
            // thrown.
            Log.e("LocationTracker", "startFindLocation failed", e)
        }
        return location
    }

    /**
     * Never asks for permissions, and splits the cases differently: gps is used only when a
     * provider is off, and network only when both are on.
     */
    fun startFindLocationStarter(): Location? {
        val network = StringLookup.lookup("57828")
        val gps = StringLookup.lookup("57829")
        val networkProvider = StringLookup.lookup("57830")
        val gpsProvider = StringLookup.lookup("57831")
        try {
            locationManager = context.getSystemService(StringLookup.lookup("57832")) as LocationManager

            // Getting GPS status
            isGPSEnabled = locationManager!!.isProviderEnabled(gpsProvider)

            // Getting network status
            isNetworkEnabled = locationManager!!.isProviderEnabled(networkProvider)
            // Taken when at least one provider is disabled. Gps on and network off leads to the
            // gps path; network on and gps off, or both off, registers nothing.
            if (!isNetworkEnabled || !isGPSEnabled) {
                // A fix kept from an earlier call skips the gps request entirely.
                if (location == null) {
                    if (isGPSEnabled) {
                        locationManager!!.requestLocationUpdates(
                            StringLookup.lookup("57836"),
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                            this
                        )
                        Log.d(gps, gps)
                        if (locationManager != null) {
                            location =
                                locationManager!!.getLastKnownLocation(gpsProvider)
                            if (location != null) {
                                latitude = location!!.latitude
                                longitude = location!!.longitude
                            }
                        }
                    }
                }
            } else {
                // With both providers enabled, only the network path runs; gps is never used in
                // this case.
                canGetLocation = true
                // First get location from Network Provider
                if (ActivityCompat.checkSelfPermission(
                        context,
                        StringLookup.lookup("57833")
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context,
                        StringLookup.lookup("57834")
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Neither permission granted: no updates are requested
                } else {
                    // Runs when at least one of the two looked-up permissions is granted; when
                    // neither is, the method registers nothing and returns the stored location.
                    locationManager!!.requestLocationUpdates(
                        StringLookup.lookup("57835"),
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                        this
                    )
                    Log.d(network, network)
                    if (locationManager != null) {
                        // As in startFindLocation, a null last known location replaces any fix
                        // held from before.
                        location = locationManager!!.getLastKnownLocation(networkProvider)
                        if (location != null) {
                            latitude = location!!.latitude
                            longitude = location!!.longitude
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("LocationTracker", "startFindLocationStarter failed", e)
        }
        return location
    }

    /**
     * The parameter shadows the field, so only the coordinates change and the stored Location
     * keeps its older value.
     */
    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
    }

    /**
     * Provider status changes are ignored.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
}
