/*
 * Collects identifying details of the device once, when the singleton is built: OS level and model
 * come from Build, operator codes and the serving cell come from TelephonyManager when a
 * permission check passes, and the ID comes from a coroutine. The public fields start from the
 * same decoded default until init or that coroutine replaces them. The ID path reads AuthCache
 * first and falls back to the advertising ID or a random UUID, then writes the result back so
 * later runs reuse it.
 */
package app.core.common.device

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager

import androidx.core.app.ActivityCompat

import app.strings.StringDecoder

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import app.di.core.cache.AuthCache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class DeviceIdentity @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cacheAuth: AuthCache,
) {
    var id: String = StringDecoder.getDecodedStringCached("57774")
    
    // Mobile Network Code
    var mnc: String = StringDecoder.getDecodedStringCached("57774")
    
    // Mobile Country Code
    var mcc: String = StringDecoder.getDecodedStringCached("57774")

    // Cell Tower ID
    var cellId: String = StringDecoder.getDecodedStringCached("57774")
    
    // Local Area Code
    var lac: String = StringDecoder.getDecodedStringCached("57774")

    // Manufacturer
    var manufacturer: String = StringDecoder.getDecodedStringCached("57774")

    // Model
    var deviceModel: String = StringDecoder.getDecodedStringCached("57774")

    // OS Version
    var osVersion: String = StringDecoder.getDecodedStringCached("57774")

    /**
     * Marker compared against cached and advertising IDs; a match counts as having no usable ID.
     */
    private val uuidEmpty: String = StringDecoder.getDecodedStringCached("57775")
    
    private var telephonyManager: TelephonyManager? = null
    private var networkOperator: String? = null

    init {
        // Runs apart from the constructor, so id keeps its default until loadDeviceId finishes,
        // and readers right after injection may see the default.
        GlobalScope.launch {
            // Fetch or retrieve the device ID asynchronously
            id = loadDeviceId()
        }

        // Fetch OS Version
        osVersion = Build.VERSION.SDK_INT.toString()

        // Fetch Device Model and Manufacturer
        val model = Build.MODEL
        val manufacturerName = Build.MANUFACTURER
        // Avoids doubling the brand: model "Pixel 7" with manufacturer "Google" gives "Google
        // Pixel 7", while model "Google Pixel" stays as is.
        deviceModel = if (model.startsWith(manufacturerName, ignoreCase = true)) {
            model
        } else {
            "$manufacturerName $model"
        }

        // Fetch Network details
        telephonyManager = context.getSystemService(StringDecoder.getDecodedStringCached("57778")) as TelephonyManager

        // Operator data is read only when this string is non-null and the permission check passes;
        // otherwise mcc, mnc, cellId and lac keep their defaults.
        networkOperator = telephonyManager?.networkOperator
        if (networkOperator != null && ActivityCompat.checkSelfPermission(
                context, StringDecoder.getDecodedStringCached("57780")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mcc = getMcc(networkOperator ?: StringDecoder.getDecodedStringCached("57774"))  // MCC
            mnc = getMnc(networkOperator ?: StringDecoder.getDecodedStringCached("57774"))  // MNC

            // Get All Cell Info (GSM, LTE, CDMA)
            val cellInfoList = telephonyManager?.allCellInfo
            // Each matching entry overwrites cellId and lac, so the last GSM, LTE or CDMA entry
            // wins; other cell types are skipped, and a null or empty list changes nothing.
            cellInfoList?.forEach {
                when (it) {
                    is CellInfoGsm -> {
                        cellId = it.cellIdentity.cid.toString()
                        lac = it.cellIdentity.lac.toString()
                    }
                    is CellInfoLte -> {
                        cellId = it.cellIdentity.ci.toString()
                        lac = it.cellIdentity.tac.toString()
                    }
                    is CellInfoCdma -> {
                        cellId = it.cellIdentity.basestationId.toString()
                        lac = it.cellIdentity.networkId.toString()
                    }
                }
            }
        }
    }

    /**
     * Extracts the Mobile Country Code (MCC) from the network operator string.
     */
    private fun getMcc(networkOperator: String): String {
        // The first three characters are the MCC: "310260" gives "310", and a shorter string such
        // as "31" is returned whole.
        return if (networkOperator.length >= 3) networkOperator.substring(0, 3) else networkOperator
    }

    /**
     * Extracts the Mobile Network Code (MNC) from the network operator string.
     */
    private fun getMnc(networkOperator: String): String {
        // Everything after the first three characters is the MNC: "310260" gives "260", while
        // three or fewer characters yield the decoded default.
        return if (networkOperator.length > 3) networkOperator.substring(3) else StringDecoder.getDecodedStringCached("57784")
    }

    /**
     * Fetches the advertising ID or generates a random UUID if unavailable, and caches the result.
     */
    private suspend fun fetchAdId(): String {
        val advertisingId = try {
            // The advertising ID lookup blocks, so it runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                val advertisingIdClient = AdvertisingIdClient.getAdvertisingIdInfo(context)
                var adId = advertisingIdClient?.id.toString()
                // An ID equal to uuidEmpty counts as unavailable and is replaced by a fresh random
                // UUID.
                if (adId == uuidEmpty) adId = UUID.randomUUID().toString()
                adId
            }
        } catch (e: Exception) {
            // Any exception from the lookup also falls back to a random UUID.
            UUID.randomUUID().toString()
        }.also {
            // Real and fallback IDs are both cached, so loadDeviceId returns the same value later
            // instead of generating a new UUID.
            cacheAuth.saveDeviceId(it)
        }
        return advertisingId
    }

    /**
     * Loads the device ID from cache or fetches it if not cached.
     */
    private suspend fun loadDeviceId(): String {
        // A cached ID is reused only if it is non-empty and differs from uuidEmpty; otherwise
        // fetchAdId runs and stores its result.
        return cacheAuth.deviceId.takeIf { it.isNotEmpty() && it != uuidEmpty } ?: fetchAdId()
    }
}
