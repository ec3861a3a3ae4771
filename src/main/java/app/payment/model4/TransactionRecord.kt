package app.payment.model4

import app.strings.StringDecoder

/**
 * Mutable holder for one transaction's fields, all kept private and reached only through the
 * explicit getters and setters below. Equality, hashing and text form are written out by hand over
 * all 32 fields in declaration order, so they replace the data-class versions, while copy and the
 * componentN functions are still generated from the constructor. Every parameter has a default, so
 * an empty constructor call yields null strings, zero numbers, 0.0 for both nullable amounts and
 * false for the printed flag. Because every field feeds hashCode, changing one through a setter
 * changes the hash of a record already used as a key in a hash-based set or map.
 */
data class TransactionRecord(
    private var description: String? = null,
    private var transactionNumber: String? = null,
    private var enteredAmount: Double = 0.toDouble(),
    private var orderId: String? = null,
    private var transactionTimeStamp: String? = null,
    private var feeChargesCode: String? = null,
    private var feeAmount: Double? = 0.toDouble(),
    private var accountedAmount: Double? = 0.toDouble(),
    private var transactionExpiryDate: Long = 0,
    private var status: String? = null,
    private var settlementStatus: String? = null,
    private var settlementFeeStatus: String? = null,
    private var statusLine: String? = null,
    private var transactionType: String? = null,
    private var sourceAccount: String? = null,
    private var destAccount: String? = null,
    private var refNumber: String? = null,
    private var isPrinted: Boolean? = false,
    private var destName: String? = null,
    private var sourceName: String? = null,
    private var destBank: String? = null,
    private var drCr: Int = 0,
    private var balanceAfterTrx: Int = 0,
    private var transactionTypeCode: String? = null,
    private var billerName: String? = null,
    private var serialNumber: String? = null,
    private var voucher: String? = null,
    private var diskon: String? = null,
    private var contractNo: String? = null,
    private var merchantName: String? = null,
    private var merchantCode: String? = null,
    private var transactionExpiryDate2: String? = null,
) {

// Each getter returns its field unchanged, so a nullable field can return null even when its
// default was non-null, since the matching setter accepts null.
fun getAccountedAmount(): Double? { return accountedAmount } 
 fun getBalanceAfterTrx(): Int { return balanceAfterTrx } 
 fun getBillerName(): String? { return billerName } 
 fun getContractNo(): String? { return contractNo } 
 fun getDescription(): String? { return description } 
 fun getDestAccount(): String? { return destAccount } 
 fun getDestBank(): String? { return destBank } 
 fun getDestName(): String? { return destName } 
 fun getDiskon(): String? { return diskon } 
 fun getDrCr(): Int { return drCr } 
 fun getEnteredAmount(): Double { return enteredAmount } 
 fun getFeeAmount(): Double? { return feeAmount } 
 fun getFeeChargesCode(): String? { return feeChargesCode } 
 fun getMerchantCode(): String? { return merchantCode } 
 fun getMerchantName(): String? { return merchantName } 
 fun getOrderId(): String? { return orderId } 
 fun getRefNumber(): String? { return refNumber } 
 fun getSerialNumber(): String? { return serialNumber } 
 fun getSettlementFeeStatus(): String? { return settlementFeeStatus } 
 fun getSettlementStatus(): String? { return settlementStatus } 
 fun getSourceAccount(): String? { return sourceAccount } 
 fun getSourceName(): String? { return sourceName } 
 fun getStatus(): String? { return status } 
 fun getStatusLine(): String? { return statusLine } 
 fun getTransactionExpiryDate(): Long { return transactionExpiryDate } 
 fun getTransactionExpiryDate2(): String? { return transactionExpiryDate2 } 
 fun getTransactionTimeStamp(): String? { return transactionTimeStamp } 
 fun getTransactionType(): String? { return transactionType } 
 fun getTransactionTypeCode(): String? { return transactionTypeCode } 
 fun getVoucher(): String? { return voucher } 
 // The printed flag's getter uses the "is" prefix and pairs with setPrinted below; it is typed
 // Boolean?, so callers must handle null separately from false.
 fun isPrinted(): Boolean? { return isPrinted } 
 // Setters replace the field with no checks, so null, negative amounts or any string are stored
 // exactly as given.
 fun setAccountedAmount(accountedAmount: Double?) { this.accountedAmount = accountedAmount } 
 fun setBalanceAfterTrx(balanceAfterTrx: Int) { this.balanceAfterTrx = balanceAfterTrx } 
 fun setBillerName(billerName: String?) { this.billerName = billerName } 
 fun setContractNo(contractNo: String?) { this.contractNo = contractNo } 
 fun setDescription(description: String?) { this.description = description } 
 fun setDestAccount(destAccount: String?) { this.destAccount = destAccount } 
 fun setDestBank(destBank: String?) { this.destBank = destBank } 
 fun setDestName(destName: String?) { this.destName = destName } 
 fun setDiskon(diskon: String?) { this.diskon = diskon } 
 fun setDrCr(drCr: Int) { this.drCr = drCr } 
 // enteredAmount is a non-null Double, unlike feeAmount and accountedAmount, so this setter cannot
 // clear it to null.
 fun setEnteredAmount(enteredAmount: Double) { this.enteredAmount = enteredAmount } 
 fun setFeeAmount(feeAmount: Double?) { this.feeAmount = feeAmount } 
 fun setFeeChargesCode(feeChargesCode: String?) { this.feeChargesCode = feeChargesCode } 
 fun setMerchantCode(merchantCode: String?) { this.merchantCode = merchantCode } 
 fun setMerchantName(merchantName: String?) { this.merchantName = merchantName } 
 fun setOrderId(orderId: String?) { this.orderId = orderId } 
 // A null passed here differs from both true and false in equals and hashes to 0 rather than to a
 // Boolean hash.
 fun setPrinted(isPrinted: Boolean?) { this.isPrinted = isPrinted } 
 fun setRefNumber(refNumber: String?) { this.refNumber = refNumber } 
 fun setSerialNumber(serialNumber: String?) { this.serialNumber = serialNumber } 
 fun setSettlementFeeStatus(settlementFeeStatus: String?) { this.settlementFeeStatus = settlementFeeStatus } 
 fun setSettlementStatus(settlementStatus: String?) { this.settlementStatus = settlementStatus } 
 fun setSourceAccount(sourceAccount: String?) { this.sourceAccount = sourceAccount } 
 fun setSourceName(sourceName: String?) { this.sourceName = sourceName } 
 fun setStatus(status: String?) { this.status = status } 
 fun setStatusLine(statusLine: String?) { this.statusLine = statusLine } 
 fun setTransactionExpiryDate(transactionExpiryDate: Long) { this.transactionExpiryDate = transactionExpiryDate } 
 fun setTransactionExpiryDate2(transactionExpiryDate2: String?) { this.transactionExpiryDate2 = transactionExpiryDate2 } 
 // This is the setter for transactionNumber; its getter, getTransactionNumber, comes further down.
 fun setTransactionNumber(transactionNumber: String?) { this.transactionNumber = transactionNumber } 
 fun setTransactionTimeStamp(transactionTimeStamp: String?) { this.transactionTimeStamp = transactionTimeStamp } 
 fun setTransactionType(transactionType: String?) { this.transactionType = transactionType } 
 fun setTransactionTypeCode(transactionTypeCode: String?) { this.transactionTypeCode = transactionTypeCode } 
 fun setVoucher(voucher: String?) { this.voucher = voucher } 
 // This method and getStatusLineText, getSourceAccountNumber, getSettlementFeeStatusText and
 // getTransactionTypeName read the same fields as getSettlementStatus, getStatusLine,
 // getSourceAccount, getSettlementFeeStatus and getTransactionType, with no formatting, so both
 // names always return the same value.
 fun getSettlementStatusText(): String? { return settlementStatus } 
 fun getStatusLineText(): String? { return statusLine } 
 // This is the only accessor for transactionNumber, and it returns the raw string as set.
 fun getTransactionNumber(): String? { return transactionNumber } 
 fun getSourceAccountNumber(): String? { return sourceAccount } 
 fun getSettlementFeeStatusText(): String? { return settlementFeeStatus } 
 fun getTransactionTypeName(): String? { return transactionType } 
 // Compares all 32 fields one by one and returns false at the first difference, in the same order
 // that hashCode folds them, so two records this method calls equal also get the same hash.
 override fun equals(other: Any?): Boolean {
     if (this === other) return true
     if (other !is TransactionRecord) return false
     // After the is check, that is smart-cast to TransactionRecord, and Kotlin's class-scoped
     // private lets its fields be read directly.
     val that = other
     if (this.description != that.description) return false
     if (this.transactionNumber != that.transactionNumber) return false
     // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. For
     // example, 0.0 and -0.0 count as different amounts, matching how Double.hashCode separates
     // them.
     if (java.lang.Double.compare(
             this.enteredAmount,
             that.enteredAmount
         ) != 0
     ) return false
     if (this.orderId != that.orderId) return false
     if (this.transactionTimeStamp != that.transactionTimeStamp) return false
     if (this.feeChargesCode != that.feeChargesCode) return false
     // Compared as objects (equals), not as IEEE floating-point values
     if ((this.feeAmount as Any?) != (that.feeAmount as Any?)) return false
     // Like feeAmount, accountedAmount uses boxed comparison, so null equals only null and 0.0
     // differs from -0.0 here too.
     if ((this.accountedAmount as Any?) != (that.accountedAmount as Any?)) return false
     if (this.transactionExpiryDate != that.transactionExpiryDate) return false
     if (this.status != that.status) return false
     if (this.settlementStatus != that.settlementStatus) return false
     if (this.settlementFeeStatus != that.settlementFeeStatus) return false
     if (this.statusLine != that.statusLine) return false
     if (this.transactionType != that.transactionType) return false
     if (this.sourceAccount != that.sourceAccount) return false
     if (this.destAccount != that.destAccount) return false
     if (this.refNumber != that.refNumber) return false
     // isPrinted is Boolean?, so null, false and true are three distinct values in this check.
     if (this.isPrinted != that.isPrinted) return false
     if (this.destName != that.destName) return false
     if (this.sourceName != that.sourceName) return false
     if (this.destBank != that.destBank) return false
     // drCr and balanceAfterTrx are plain Ints, compared by value with no null case.
     if (this.drCr != that.drCr) return false
     if (this.balanceAfterTrx != that.balanceAfterTrx) return false
     if (this.transactionTypeCode != that.transactionTypeCode) return false
     if (this.billerName != that.billerName) return false
     if (this.serialNumber != that.serialNumber) return false
     if (this.voucher != that.voucher) return false
     if (this.diskon != that.diskon) return false
     if (this.contractNo != that.contractNo) return false
     if (this.merchantName != that.merchantName) return false
     if (this.merchantCode != that.merchantCode) return false
     if (this.transactionExpiryDate2 != that.transactionExpiryDate2) return false
     // Reached only when every one of the 32 fields matched.
     return true
 } override fun hashCode(): Int {
     // Folds each field into result with the multiplier 31, using 0 for a null field, in the same
     // order as equals.
     var result = if (this.description != null) this.description.hashCode() else 0
     result =
         31 * result + if (this.transactionNumber != null) this.transactionNumber.hashCode() else 0
     // A Double's hash comes from its bit pattern, so 0.0 hashes to 0 while -0.0 gives a non-zero
     // hash.
     result = 31 * result + this.enteredAmount.hashCode()
     result = 31 * result + if (this.orderId != null) this.orderId.hashCode() else 0
     result =
         31 * result + if (this.transactionTimeStamp != null) this.transactionTimeStamp.hashCode() else 0
     result = 31 * result + if (this.feeChargesCode != null) this.feeChargesCode.hashCode() else 0
     result = 31 * result + if (this.feeAmount != null) this.feeAmount.hashCode() else 0
     result = 31 * result + if (this.accountedAmount != null) this.accountedAmount.hashCode() else 0
     // A Long hashes as the xor of its two 32-bit halves, so the default 0 adds only the
     // multiplication by 31.
     result = 31 * result + this.transactionExpiryDate.hashCode()
     result = 31 * result + if (this.status != null) this.status.hashCode() else 0
     result = 31 * result + if (this.settlementStatus != null) this.settlementStatus.hashCode() else 0
     result =
         31 * result + if (this.settlementFeeStatus != null) this.settlementFeeStatus.hashCode() else 0
     result = 31 * result + if (this.statusLine != null) this.statusLine.hashCode() else 0
     result = 31 * result + if (this.transactionType != null) this.transactionType.hashCode() else 0
     result = 31 * result + if (this.sourceAccount != null) this.sourceAccount.hashCode() else 0
     result = 31 * result + if (this.destAccount != null) this.destAccount.hashCode() else 0
     result = 31 * result + if (this.refNumber != null) this.refNumber.hashCode() else 0
     // For a record built with all defaults, every earlier term is 0, because null strings, 0.0
     // and 0L all hash to 0. Result first becomes non-zero here: false hashes to 1237, giving 31 *
     // 0 + 1237 = 1237.
     result = 31 * result + if (this.isPrinted != null) this.isPrinted.hashCode() else 0
     result = 31 * result + if (this.destName != null) this.destName.hashCode() else 0
     result = 31 * result + if (this.sourceName != null) this.sourceName.hashCode() else 0
     result = 31 * result + if (this.destBank != null) this.destBank.hashCode() else 0
     // Int fields are added as they are, with no null branch; Int arithmetic here wraps on
     // overflow rather than failing.
     result = 31 * result + drCr
     result = 31 * result + balanceAfterTrx
     result =
         31 * result + if (this.transactionTypeCode != null) this.transactionTypeCode.hashCode() else 0
     result = 31 * result + if (this.billerName != null) this.billerName.hashCode() else 0
     result = 31 * result + if (this.serialNumber != null) this.serialNumber.hashCode() else 0
     result = 31 * result + if (this.voucher != null) this.voucher.hashCode() else 0
     result = 31 * result + if (this.diskon != null) this.diskon.hashCode() else 0
     result = 31 * result + if (this.contractNo != null) this.contractNo.hashCode() else 0
     result = 31 * result + if (this.merchantName != null) this.merchantName.hashCode() else 0
     result = 31 * result + if (this.merchantCode != null) this.merchantCode.hashCode() else 0
     result =
         31 * result + if (this.transactionExpiryDate2 != null) this.transactionExpiryDate2.hashCode() else 0
     // Continuing the all-default example, each of the 14 fields after isPrinted multiplies by 31
     // and adds 0, so the returned value is 1237 times 31 to the 14th power, wrapped to 32 bits.
     return result
 } override fun toString(): String {
     // Builds the text by placing, before each field, the cached string that StringDecoder returns
     // for one key. Keys 18314 through 18345 go one to each of the 32 fields in declaration order,
     // and the text ends with a closing parenthesis. Null fields print as the word null and
     // numbers use their default Kotlin text, so an enteredAmount of 5 shows as 5.0. A new field
     // needs its own key here and the same position in equals and hashCode.
     return StringDecoder.getDecodedStringCached(key = "18314") + this.description + StringDecoder.getDecodedStringCached(key = "18315") + this.transactionNumber +     StringDecoder.getDecodedStringCached(key = "18316") + this.enteredAmount + StringDecoder.getDecodedStringCached(key = "18317") + this.orderId +
             StringDecoder.getDecodedStringCached(key = "18318") + this.transactionTimeStamp + StringDecoder.getDecodedStringCached(key = "18319") + this.feeChargesCode +
             StringDecoder.getDecodedStringCached(key = "18320") + this.feeAmount + StringDecoder.getDecodedStringCached(key = "18321") + this.accountedAmount +
             StringDecoder.getDecodedStringCached(key = "18322") + this.transactionExpiryDate + StringDecoder.getDecodedStringCached(key = "18323") + this.status +
             StringDecoder.getDecodedStringCached(key = "18324") + this.settlementStatus + StringDecoder.getDecodedStringCached(key = "18325") + this.settlementFeeStatus +
             StringDecoder.getDecodedStringCached(key = "18326") + this.statusLine + StringDecoder.getDecodedStringCached(key = "18327") + this.transactionType +
             StringDecoder.getDecodedStringCached(key = "18328") + this.sourceAccount + StringDecoder.getDecodedStringCached(key = "18329") + this.destAccount +
             StringDecoder.getDecodedStringCached(key = "18330") + this.refNumber + StringDecoder.getDecodedStringCached(key = "18331") + this.isPrinted +
             StringDecoder.getDecodedStringCached(key = "18332") + this.destName + StringDecoder.getDecodedStringCached(key = "18333") + this.sourceName +
             StringDecoder.getDecodedStringCached(key = "18334") + this.destBank + StringDecoder.getDecodedStringCached(key = "18335") + this.drCr +
             StringDecoder.getDecodedStringCached(key = "18336") + this.balanceAfterTrx + StringDecoder.getDecodedStringCached(key = "18337") + this.transactionTypeCode +
             StringDecoder.getDecodedStringCached(key = "18338") + this.billerName + StringDecoder.getDecodedStringCached(key = "18339") + this.serialNumber +
             StringDecoder.getDecodedStringCached(key = "18340") + this.voucher + StringDecoder.getDecodedStringCached(key = "18341") + this.diskon +
             StringDecoder.getDecodedStringCached(key = "18342") + this.contractNo + StringDecoder.getDecodedStringCached(key = "18343") + this.merchantName +
             StringDecoder.getDecodedStringCached(key = "18344") + this.merchantCode + StringDecoder.getDecodedStringCached(key = "18345") + this.transactionExpiryDate2 +
             ")"
 }
 }
