package com.sdk.pushbase.model

import android.os.Bundle
import app.strings.StringDecoder

/** One push campaign as the push module handles it: the payload's extras. */
class NotificationPayload(val payload: Bundle) {
    val campaignId: String get() = payload.getString(StringDecoder.decode("88387")).orEmpty()
}
