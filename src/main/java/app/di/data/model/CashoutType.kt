package app.di.data.model

import app.di.R

/**
 * The kinds of money-out the app offers. Each opens its own screen in the cash-out graph: the
 * starter screen navigates by [actionId], and the backend filters cash-outs by the name.
 */
enum class CashoutType(val actionId: Int) {
    TRANSFER_MEMBER(R.id.actToTransferSesamaMember),
    TRANSFER_BANK(R.id.act_to_navTransferAltoBankMainFragment),
    WITHDRAW(R.id.action_global_ccwStarterFragment)
}
