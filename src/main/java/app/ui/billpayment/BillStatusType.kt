package app.ui.billpayment

/**
 * The kind of a recurring bill reminder's status message, as the biller service sends it: a plain
 * note, a warning (due soon or overdue) or an error (the bill could not be read).
 */
enum class BillStatusType { INFO, WARNING, ERROR }
