package app.campaign.trigger.model.event

import com.sdk.inapp.internal.model.testing.NewSessionMeta

/** Why a test in-app session ends and which session it is. */
data class SessionTerminationMeta(val sessionEventType: SessionEventType, val testInAppMetaData: NewSessionMeta)
