package app.ui.billpayment

/** The status kind of a recurring bill reminder, as the biller service sends it; no caller tells its values apart. */
enum class BillStatusType
