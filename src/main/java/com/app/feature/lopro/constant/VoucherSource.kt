package com.app.feature.lopro.constant

/** Where a voucher web page was opened from; the web view reports it under its name. */
enum class VoucherSource {
    MY_VOUCHER,
}
