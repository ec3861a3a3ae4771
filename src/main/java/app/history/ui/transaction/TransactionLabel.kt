/*
 * Describes one transaction label with its type and icon, plus two mutable flags, isSelected and
 * isFlag.
 */
package app.history.ui.transaction

import app.strings.StringDecoder

data class TransactionLabel(val labelName: String,
                   var isSelected: Boolean = false,
                  var isFlag:Boolean = false,
val transactionType: String,

val icon: String){override fun equals(other:Any?):Boolean{if(this===other)return true
if(other !is TransactionLabel)return false
if(this.labelName!=other.labelName)return false
    // Both mutable flags count toward equality, so flipping isSelected makes the label unequal to
    // a copy taken before the change.
    if(this.isSelected!=other.isSelected)return false
    if(this.isFlag!=other.isFlag)return false
if(this.transactionType!=other.transactionType)return false
if(this.icon!=other.icon)return false

return true}
/**
 * The hash folds the fields with multiplier 31 in constructor order, covering the same fields that
 * equals compares.
 */
override fun hashCode():Int{var result=labelName.hashCode()
    result=31*result+isSelected.hashCode()
    result=31*result+isFlag.hashCode()
result=31*result+transactionType.hashCode()
result=31*result+icon.hashCode()

return result}
/**
 * The field labels come from StringDecoder keys; the trailing parenthesis is literal.
 */
override fun toString():String{return StringDecoder.getDecodedStringCached("27497")+labelName+StringDecoder.getDecodedStringCached("27498")+isSelected+StringDecoder.getDecodedStringCached("27499")+isFlag+StringDecoder.getDecodedStringCached("27500")+transactionType+StringDecoder.getDecodedStringCached("27501")+icon+")"}
}
