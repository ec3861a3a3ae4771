package com.sdk.inapp.internal.model.testing

import org.json.JSONObject
import sdk.messaging.inapp.internal.model.testing.TestInAppAttributes

/** An event of a test in-app session, with its attributes and the app's state when it happened. */
data class InAppEvent(
    val eventName: String,
    val testInAppAttributes: TestInAppAttributes = TestInAppAttributes(),
    val currentState: JSONObject = JSONObject(),
)

/** A test in-app event as recorded for upload. */
data class TestInAppDataPoint(val eventName: String, val eventData: JSONObject, val state: JSONObject, val timestamp: Long)

/** A test session: the campaign tested, its attributes and when the session started (ms). */
data class NewSessionMeta(
    val campaignId: String,
    val campaignAttributes: JSONObject,
    val sessionStartTime: Long,
    val testInAppVersion: String,
)

/** What a test deep link carries. */
data class TestInAppCampaignData(val campaignId: String, val testInAppVersion: String)
