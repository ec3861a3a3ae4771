/*
 * Turns a security threat report plus the user's contact details into a Firebase event payload.
 * The caller builds an instance with a phone number, username, email and a ThreatEventReport, then
 * calls getFirebaseEventPayload. That call copies the report's device, build, network, certificate
 * and location fields into one map under decoded string keys. Unlike the screen events, the event
 * name is not fixed but taken from the threat inside the report.
 */
package analytics.payloads

import app.strings.StringDecoder.getDecodedStringCached
import app.ui.security.model.ThreatEventReport

/**
 * Only stores the identifiers and the report, so nothing from threatData is read until
 * getFirebaseEventPayload runs.
 */
class ThreatFirebasePayload(
    private val phoneNumber: String,
    private val username: String,
    private val email: String,
    private val threatData: ThreatEventReport
) : FirebaseEventSource {

    /**
     * Builds a fresh map on every call from the values threatData holds at that moment. Because
     * EventPayload takes Map<String, Any>, every value listed here must have a non-null type for
     * this to compile.
     */
    override fun getFirebaseEventPayload(): EventPayload {
        // The name comes from the threat itself, so each kind of threat is logged as its own
        // Firebase event rather than under one shared name.
        val eventName = threatData.threat.eventName
        // Username and email are joined with a decoded separator into one value, and the threat
        // key appears twice: once raw and once behind a decoded prefix. Kotlin's mapOf keeps
        // entries in listing order, and a key that is listed again keeps its first position but
        // takes the later value.
        val data = mapOf(
            getDecodedStringCached("16847") to phoneNumber,
            getDecodedStringCached("16849") to "$username${getDecodedStringCached("16848")}$email",
            getDecodedStringCached("16851") to "${getDecodedStringCached("16850")}${threatData.threat.key}",
            getDecodedStringCached("16852") to threatData.threat.key,
            getDecodedStringCached("16853") to threatData.timestamp,
            getDecodedStringCached("16854") to threatData.deviceId,
            getDecodedStringCached("16855") to threatData.deviceModel,
            getDecodedStringCached("16856") to threatData.osVersion,
            getDecodedStringCached("16857") to threatData.kernelInfo,
            getDecodedStringCached("16858") to threatData.deviceManufacturer,
            getDecodedStringCached("16859") to threatData.fusedAppToken,
            getDecodedStringCached("16860") to threatData.carrierPlmn,
            getDecodedStringCached("16861") to threatData.reason,
            getDecodedStringCached("16862") to threatData.defaultMessage,
            getDecodedStringCached("16863") to threatData.deviceBrand,
            getDecodedStringCached("16864") to threatData.deviceBoard,
            getDecodedStringCached("16865") to threatData.buildHost,
            getDecodedStringCached("16866") to threatData.buildUser,
            getDecodedStringCached("16867") to threatData.sdkVersion,
            getDecodedStringCached("16868") to threatData.longitude,
            getDecodedStringCached("16869") to threatData.latitude,
            getDecodedStringCached("16855") to threatData.deviceModel,
            getDecodedStringCached("16856") to threatData.osVersion,
            getDecodedStringCached("16857") to threatData.kernelInfo,
            getDecodedStringCached("16858") to threatData.deviceManufacturer,
            getDecodedStringCached("16859") to threatData.fusedAppToken,
            getDecodedStringCached("16860") to threatData.carrierPlmn,
            getDecodedStringCached("16863") to threatData.deviceBrand,
            getDecodedStringCached("16864") to threatData.deviceBoard,
            getDecodedStringCached("16865") to threatData.buildHost,
            getDecodedStringCached("16866") to threatData.buildUser,
            getDecodedStringCached("16867") to threatData.sdkVersion,
            getDecodedStringCached("16870") to threatData.keyboard,
            getDecodedStringCached("16871") to threatData.internalError,
            getDecodedStringCached("16872") to threatData.threatEventDetailedMessage,
            getDecodedStringCached("16873") to threatData.host,
            getDecodedStringCached("16874") to threatData.certificateSHA1,
            getDecodedStringCached("16875") to threatData.certificateCN,
            getDecodedStringCached("16876") to threatData.incompatibleCipherId,
            getDecodedStringCached("16877") to threatData.incompatibleSslVersion,
            getDecodedStringCached("16861") to threatData.reason,
            getDecodedStringCached("16878") to threatData.message,
            getDecodedStringCached("16879") to threatData.externalID,
            getDecodedStringCached("16880") to threatData.reasonCode,
            getDecodedStringCached("16881") to threatData.buildDate,
            getDecodedStringCached("16882") to threatData.devicePlatform,
            getDecodedStringCached("16883") to threatData.carrierName,
            getDecodedStringCached("16884") to threatData.updatedOSVersion,
            getDecodedStringCached("16885") to threatData.timeZone,
            getDecodedStringCached("16886") to threatData.deviceFaceDown,
            getDecodedStringCached("16887") to threatData.locationLong,
            getDecodedStringCached("16888") to threatData.locationLat,
            getDecodedStringCached("16889") to threatData.locationState,
            getDecodedStringCached("16890") to threatData.wifiSsid,
            getDecodedStringCached("16891") to threatData.wifiSsidPermissionStatus
        )

        // Pairs the threat-specific name with the assembled map unchanged, without filtering or
        // shortening any value here.
        return EventPayload(eventName, data)
    }
}
