package sdk.platform.core.model

/** A partner SDK the marketing SDK is integrated through (it then gets no lifecycle callbacks of its own). */
enum class IntegrationPartner { SEGMENT }
