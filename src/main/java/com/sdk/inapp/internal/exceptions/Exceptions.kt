package com.sdk.inapp.internal.exceptions

/** An in-app could not be built or shown. */
open class InAppException(message: String) : Exception(message)

/** A view of an in-app could not be drawn (an image missing or unreadable). */
class ViewRenderException(message: String) : InAppException(message)

/** An in-app's view tree could not be built from its payload. */
class ViewBuildException(message: String) : InAppException(message)
