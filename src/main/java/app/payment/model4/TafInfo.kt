package app.payment.model4

/** The TAF installment details an inquiry answer may carry (opTaf); no caller reads its fields. */
class TafInfo
