/*
 * Builds navigation directions for two destinations. One is an action that carries a URL, a state
 * string, an integer lead ID and optional identity data. The other is an argument-free jump to a
 * welcome page. Callers use the companion factories, which return only the NavDirections
 * interface, so the data class stays private.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringDecoder
import app.di.R
import app.identity.model.IdentityData
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class BjjDirections private constructor() {
    private data class ActionBjjTnc(
        val url: String,
        val state: String,
        val leadsId: Int,
        val dataUserFif: IdentityData?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bjj_tnc

        /**
         * A fresh Bundle is built on every read, with keys fetched from StringDecoder by ID.
         */
        override val arguments : Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("30835"), this.url)
                result.putString(StringDecoder.getDecodedStringCached("30836"), this.state)
                result.putInt(StringDecoder.getDecodedStringCached("30837"), this.leadsId)
                // The check tests the IdentityData class, not the value, so the branch is fixed
                // for that type. A null dataUserFif is still stored through the nullable cast.
                if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("30838"), this.dataUserFif as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("30838"), this.dataUserFif as Serializable?)
                } else {
                    // If IdentityData is neither Parcelable nor Serializable, reading arguments
                    // throws rather than silently dropping the value.
                    throw UnsupportedOperationException(IdentityData::class.java.name +
                            StringDecoder.getDecodedStringCached("30839"))
                }
                return result
            }

        /**
         * Decoded fragments are joined with the field values and closed with a parenthesis.
         */
        override fun toString() = StringDecoder.getDecodedStringCached("30840") +
                url + StringDecoder.getDecodedStringCached("30841") +
                state + StringDecoder.getDecodedStringCached("30842") +
                leadsId + StringDecoder.getDecodedStringCached("30843") +
                dataUserFif +
                ")"
    }

    companion object {
        fun actionBjjTnc(
            url: String,
            state: String,
            leadsId: Int,
            dataUserFif: IdentityData?,
        ): NavDirections = ActionBjjTnc(
            url = url,
            state = state,
            leadsId = leadsId,
            dataUserFif = dataUserFif
        )

        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle.
         */
        fun welcomePageFragmentBjj(): NavDirections =
            ActionOnlyNavDirections(R.id.welcomePageFragmentBjj)
    }
}
