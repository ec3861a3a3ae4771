package app.mobile.features.payment.picker

import billing.beneficiary.BeneficiaryProduct

/** A biller form that takes a number picked from its recent beneficiaries. */
interface RecentNumberPicker {
    interface NumberRecentListener {
        fun selectedBeneficiary(recentNumber: BeneficiaryProduct)
    }
}
