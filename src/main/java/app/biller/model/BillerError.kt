package app.biller.model

/** Error codes the biller service reports for a bill; the code is the entry's name. */
enum class BillerError {
    BENEFICIARY_NOT_FOUND;

    val code: String get() = name

    val message: String get() = name
}
