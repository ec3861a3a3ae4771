/*
 * Models one insurance menu entry that Moshi reads from JSON. It holds an enabled flag, an integer
 * priority and a nested InsuranceChildMenu, and it builds its own text form.
 */
package app.di.data.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class InsuranceMenuItem(
    @Json(name = "is_enabled")
    val isEnabled: Boolean,
    @Json(name = "priority")
    val priority: Int,
    @Json(name = "insurance_child_menu")
    val insuranceChildMenu: InsuranceChildMenu
) {
    /**
     * Each field value follows a StringDecoder fragment fetched by id. The nested menu is rendered
     * by its own toString.
     */
    override fun toString(): String = StringDecoder.getDecodedString("57865") + isEnabled +
        StringDecoder.getDecodedString("57866") + priority +
        StringDecoder.getDecodedString("57867") + insuranceChildMenu + ")"
}
