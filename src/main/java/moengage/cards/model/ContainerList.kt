/*
 * Moshi reads the JSON containers array into a CardContainer list.
 */
package moengage.cards.model

import com.squareup.moshi.Json

data class ContainerList(
    @Json(name = "containers") val containers: List<CardContainer>
)
