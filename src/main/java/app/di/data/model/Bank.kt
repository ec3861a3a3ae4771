package app.di.data.model

import androidx.annotation.DrawableRes
import app.di.R

/** Banks the transfer screens draw with their own logo, by the code the server gives them; OTHER for the rest. */
enum class Bank(val bankCode: String, @DrawableRes val icon: Int) {
    OTHER("", R.drawable.ic_bank_other)
}
