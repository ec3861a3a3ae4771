package com.sdk.pushbase.model

import android.os.Bundle

/** One push campaign as the push module handles it: the payload's extras. */
class NotificationPayload(val payload: Bundle)
