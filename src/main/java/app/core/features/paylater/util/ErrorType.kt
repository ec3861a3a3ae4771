package app.core.features.paylater.util

import app.di.R

/** A PayLater request's failure as the screens show it: the title and description of its dialog. */
enum class ErrorType(val title: Int, val description: Int) {
    DEFAULT_ERROR(R.string.msg_general_error_title, R.string.msg_general_error)
}
