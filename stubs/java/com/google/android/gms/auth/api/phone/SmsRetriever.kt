/*
 * Stand-in for Google Play services' SMS retriever (play-services-auth-api-phone), a device service: starting it
 * always succeeds here and no SMS arrives by itself; a test hands a code in by broadcasting SMS_RETRIEVED_ACTION.
 */
package com.google.android.gms.auth.api.phone

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object SmsRetriever {
    const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"

    fun getClient(context: Context): SmsRetrieverClient = SmsRetrieverClient(context)
}

class SmsRetrieverClient(private val context: Context) {
    fun startSmsRetriever(): Task<Void> = Tasks.forResult(null)
}
