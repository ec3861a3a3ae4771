/*
 * A Page subclass carrying ChannelAccountInfo items read by Moshi from the JSON key content.
 */
package app.payment.model3

import app.di.data.network.model.Page
import app.strings.StringLookup
import com.squareup.moshi.Json

data class ContentResponse2(@Json(name = "content") val content: List<ChannelAccountInfo>) : Page() {
    override fun toString(): String {
        return StringLookup.lookup("38445") + content + ")"
    }
}
