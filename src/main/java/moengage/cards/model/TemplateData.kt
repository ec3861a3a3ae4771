/*
 * Moshi reads the JSON key template_data into a single string field.
 */
package moengage.cards.model

import com.squareup.moshi.Json

data class TemplateData(
    @Json(
        name = "template_data")
    val templateData: String
)
