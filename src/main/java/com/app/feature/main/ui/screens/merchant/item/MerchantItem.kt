/*
 * Builds a display-ready merchant record from MerchantData, formatting its update time through
 * DateTimeHelper and putting a looked-up default in place of each missing text field.
 */
package com.app.feature.main.ui.screens.merchant.item

import app.strings.StringLookup
import com.app.feature.main.ui.screens.merchant.data.model.MerchantData
import app.di.common.DateTimeHelper

data class MerchantItem(
    val id: String,
    val businessEntityId: String,
    val merchantName: String,
    val updatedAt: String,
    val url: String,
    val isSnap: Boolean,
    val isActive: Boolean
){
    companion object {
        fun from(source: MerchantData, dateTime: DateTimeHelper) : MerchantItem{
            // The two extra arguments to ParseAndFormat come from cached StringLookup entries.
            val updatedAt = dateTime.ParseAndFormat(
                source.updatedAt.toString(),
                StringLookup.getDecodedStringCached("49987"),
                StringLookup.getDecodedStringCached("49988"))
            // Each missing string field, including the formatted date, falls back to the same key
            // "49989".
            return MerchantItem(
                source.id ?: StringLookup.getDecodedStringCached("49989"),
                source.businessEntityId ?: StringLookup.getDecodedStringCached("49989"),
                source.merchantName ?: StringLookup.getDecodedStringCached("49989"),
                updatedAt  ?: StringLookup.getDecodedStringCached("49989"),
                source.url ?: StringLookup.getDecodedStringCached("49989"),
                source.isSnap!!,
                source.isActive!!
            )
        }
    }
}
