/*
 * Moshi-mapped product record with provider and category sub-objects.
 */
package app2.app.feature.payment.remote.model

import app.payment.model4.CodedEntry
import app.payment.model4.CodedItem
import com.squareup.moshi.Json

data class ProductData(
    @field:Json(name = "id")
    var id : Int,

    @field:Json(name = "name")
    var name : String,

    @field:Json(name = "code")
    var code : String,

    @field:Json(name = "type")
    var type : String,

    @field:Json(name = "provider")
    var provider : CodedItem,

    @field:Json(name = "productCategory")
    var productCategory : CodedEntry,

    @field:Json(name = "createdBy")
    var createdBy : String,

    @field:Json(name = "updateBy")
    var updateBy : String,

    @field:Json(name = "createdAt")
    var createdAt : String,

    @field:Json(name = "updateAt")
    var updateAt : String
)
