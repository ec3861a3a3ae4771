package com.app.domain.category

/**
 * The product category that the voucher flow (mitalor graph) is opened for; the biller confirmation hands it on
 * as a navigation argument.
 */
enum class ProductCategory {
    ApplyVoucher,
}
