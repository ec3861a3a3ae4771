/*
 * Holds an account and its maximum top-up balance as a Parcelable. from() copies both fields from
 * a TopUpRequest. writeToParcel writes the string and then the double, and the creator must read
 * them back in that same order, or the values come out wrong.
 */
package topup.webview.model

import android.os.Parcel
import android.os.Parcelable
import com.app.topup.data.TopUpRequest

data class UserProfile(val account: String, val topUpBalanceMaximal: Double): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun from(source: TopUpRequest) =
            with(source) {
                UserProfile(
                    account = account,
                    topUpBalanceMaximal = topUpBalanceMaximal
                )
            }

        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = TopUpAccountCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(account)
            writeDouble(topUpBalanceMaximal)
        }
    }

    private class TopUpAccountCreator : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(source: Parcel) =
            with(source) {
                // The !! throws if the parcel held a null string in this position.
                UserProfile(
                    account = readString()!!,
                    topUpBalanceMaximal = readDouble()
                )
            }

        /**
         * Returns an array of nulls, which the framework then fills.
         */
        override fun newArray(size: Int) = arrayOfNulls<UserProfile>(size)
    }
}
