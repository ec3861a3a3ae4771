/*
 * Holds one bill's customer number, fee breakdown, due date and transaction id, with hand-written
 * equality, hashing and text form.
 */
package app.history.ui.transaction

import app.strings.StringDecoder

data class BillSummary(
  val customerNo: String,
  val totalAmount: Double,
  val baseAmount: Double,
  val serviceFee: Double,
  val lateFee: Double,
  val adminFee: Double,
  val dueDate: String,
  val trxId: String
){override fun equals(other:Any?):Boolean{if(this===other)return true
if(other !is BillSummary)return false
if(this.customerNo!=other.customerNo)return false
    // Doubles are compared with Double.compare rather than ==, so NaN equals NaN and 0.0 differs
    // from -0.0. This matches Double.hashCode below, keeping the hashes of equal objects equal.
    if(java.lang.Double.compare(this.totalAmount,other.totalAmount)!=0)return false
    if(java.lang.Double.compare(this.baseAmount,other.baseAmount)!=0)return false
    if(java.lang.Double.compare(this.serviceFee,other.serviceFee)!=0)return false
    if(java.lang.Double.compare(this.lateFee,other.lateFee)!=0)return false
    if(java.lang.Double.compare(this.adminFee,other.adminFee)!=0)return false
if(this.dueDate!=other.dueDate)return false
if(this.trxId!=other.trxId)return false

return true}
/**
 * Each field folds in as result = 31 * result + field hash, in the same order that equals checks
 * them.
 */
override fun hashCode():Int{var result=customerNo.hashCode()
    result=31*result+totalAmount.hashCode()
    result=31*result+baseAmount.hashCode()
    result=31*result+serviceFee.hashCode()
    result=31*result+lateFee.hashCode()
    result=31*result+adminFee.hashCode()
result=31*result+dueDate.hashCode()
result=31*result+trxId.hashCode()

return result}
/**
 * The labels between the values are fetched from StringDecoder by key; only the closing
 * parenthesis is literal.
 */
override fun toString():String{return StringDecoder.getDecodedStringCached("24476")+customerNo+StringDecoder.getDecodedStringCached("24477")+totalAmount+StringDecoder.getDecodedStringCached("24478")+baseAmount+StringDecoder.getDecodedStringCached("24479")+serviceFee+StringDecoder.getDecodedStringCached("24480")+lateFee+StringDecoder.getDecodedStringCached("24481")+adminFee+StringDecoder.getDecodedStringCached("24482")+dueDate+StringDecoder.getDecodedStringCached("24483")+trxId+")"}
}
