package com.platform.inapp.internal.listeners

/** Hears the choice made in RemindLaterDialog: the time to remind at (-1 for its fixed entry), or a cancel. */
interface RemindLaterListener {
    fun onItemSelected(time: Long)

    fun onDialogCancelled()
}
