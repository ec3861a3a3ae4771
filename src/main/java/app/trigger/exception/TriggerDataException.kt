/*
 * An exception type whose no-argument form uses a looked-up default message.
 */
package app.trigger.exception

import app.strings.StringLookup

class TriggerDataException : Exception {
    /**
     * The other constructors take an explicit message, a cause, or both.
     */
    constructor() : super(StringLookup.getDecodedStringCached("78160"))

    constructor(detailMessage: String) : super(detailMessage)

    constructor(detailMessage: String, throwable: Throwable) : super(detailMessage, throwable)

    constructor(throwable: Throwable) : super(throwable)
}
