package app.payment.model3

/**
 * The body of CashoutTransferClient.addMemberBank (the v2 add-bank call). Nothing in the app builds
 * one or reads a field of it, so it declares none.
 */
class BankAccountLink
