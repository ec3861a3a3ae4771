/*
 * Holds one security threat report as an immutable value: the triggering SecurityEvent plus
 * device, build, network, certificate and location details, each stored as a String.
 */
package app.ui.security.model

import app.ui.security.event.SecurityEvent

/**
 * Being a data class, equals, hashCode, copy and toString all derive from these constructor
 * properties. None has a default or is nullable, so every value must be passed in, with an empty
 * String wherever nothing is known.
 */
data class ThreatEventReport(
    val threat: SecurityEvent,
    val timestamp: String,
    val clipboardAction: String,
    val blocked: String,
    val defaultMessage: String,

    val deviceId: String,
    val deviceModel: String,
    val osVersion: String,
    val kernelInfo: String,
    val deviceManufacturer: String,
    val fusedAppToken: String,
    val carrierPlmn: String,
    val deviceBrand: String,
    val deviceBoard: String,
    val buildHost: String,
    val buildUser: String,
    val sdkVersion: String,
    val keyboard: String,
    val internalError: String,
    val threatEventDetailedMessage: String,
    val host: String,
    val certificateSHA1: String,
    val certificateCN: String,
    val incompatibleCipherId: String,
    val incompatibleSslVersion: String,
    val reason: String,
    val longitude: String,
    val latitude: String,
    val message: String,
    val externalID: String,
    val reasonCode: String,
    val buildDate: String,
    val devicePlatform: String,
    val carrierName: String,
    val updatedOSVersion: String,
    val timeZone: String,
    val deviceFaceDown: String,
    val locationLong: String,
    val locationLat: String,
    val locationState: String,
    val wifiSsid: String,
    val wifiSsidPermissionStatus: String
)
