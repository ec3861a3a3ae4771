package com.app.feature.lopro.ui.voucherdetail.tab

import androidx.annotation.StringRes
import app.di.R

/** The tabs of a voucher's detail, in pager order: how to get it, and its terms. */
enum class VoucherHistoryTab(@StringRes val title: Int) {
    HowToGet(R.string.mitalor_tab_how_to_get),
    TermAndCondition(R.string.label_term_condition),
}
