/*
 * Takes a transaction id from notification intent extras, stores it in AuthCache, and hands it out
 * once later. saveIntentData stores the id, and requestIntentData reads and clears it, so a second
 * request returns null until another save.
 */
package app.notification

import android.os.Bundle

import app.strings.StringLookup

import app.di.core.cache.AuthCache
import app.di.data.model.JsonConverter

import com.squareup.moshi.Moshi

import javax.inject.Inject

class IntentDataHandler @Inject constructor(
        private val cacheAuth: AuthCache,
        private val dataConvert: JsonConverter
) {
    fun saveIntentData(intentExtras: Bundle) {
        val transactionId = intentExtras.getString(StringLookup.getDecodedStringCached("53408")) ?: StringLookup.getDecodedStringCached("53409")

        // A direct extra wins, and the JSON payload under a second key is searched only when that
        // extra is empty.
        if (transactionId.isNotEmpty()) {
            cacheAuth.saveTransactionId(transactionId)
        } else {
            val data = intentExtras.getString(StringLookup.getDecodedStringCached("53410")) ?: StringLookup.getDecodedStringCached("53409")

            // Otherwise the transaction id may be carried inside a JSON payload
            @Suppress("UNCHECKED_CAST")
            val jsonData = (if (data.isEmpty()) null else Moshi.Builder().build().adapter(Map::class.java).fromJson(data) as Map<String, String>?)
                    ?: emptyMap<String, String>()

            if (!jsonData[StringLookup.getDecodedStringCached("53412")].isNullOrEmpty())
                cacheAuth.saveTransactionId(jsonData[StringLookup.getDecodedStringCached("53412")]!!)
        }
    }

    fun requestIntentData(): String? {
        val transactionId = cacheAuth.getTransactionId()
        if (transactionId.isNotEmpty()) {
            cacheAuth.clearTransactionId()
            return transactionId
        }
        return null
    }

}
