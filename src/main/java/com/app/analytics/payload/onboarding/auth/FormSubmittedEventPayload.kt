package com.app.analytics.payload.onboarding.auth

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.core.common.device.DeviceIdentity
import app.di.core.cache.AuthCache
import app.event.payload.RetryPhoneEventPayload

/** A sign-up or PIN form was submitted: the same attributes as [RetryPhoneEventPayload], under its own event name. */
class FormSubmittedEventPayload(
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth: AuthCache,
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload =
        RetryPhoneEventPayload(EVENT_NAME, deviceInfo, cacheAuth).getMoEngageEventPayload()

    private companion object {
        const val EVENT_NAME = "form_submitted"
    }
}
