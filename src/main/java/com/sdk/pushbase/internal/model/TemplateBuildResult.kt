package com.sdk.pushbase.internal.model

/** What the template module built for a notification (nothing when the module is absent). */
class TemplateBuildResult
