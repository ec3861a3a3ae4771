package com.app.domain.category

import app.di.R

/**
 * The product category that the voucher flow (mitalor graph) is opened for; the biller confirmation hands it on
 * as a navigation argument. The starter screen navigates to the category's action.
 */
enum class ProductCategory(val actionId: Int) {
    ApplyVoucher(R.id.act_to_navMitalorApplyVoucherFragment),
    Voucher(R.id.act_navMitalorStarter_to_navMitalorHomeFragment),
}
