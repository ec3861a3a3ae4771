/*
 * Packs an account name and balance into navigation arguments and reads them back, through either
 * a Bundle or a SavedStateHandle. Each key is fetched by numeric id from
 * StringDecoder.getDecodedStringCached when it is used, and the writers and readers each look up
 * their own ids. Both properties are non-null strings, so both readers require every key to be
 * present with a non-null value and throw IllegalArgumentException otherwise.
 */
package app.bjj.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

data class AccountArgs(
  val accountName: String,
  val accountBalance: String,
) : NavArgs {
  /**
   * Builds a new Bundle on every call and stores both strings under decoded keys.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(StringDecoder.getDecodedStringCached("31429"), this.accountName)
    result.putString(StringDecoder.getDecodedStringCached("31430"), this.accountBalance)
    return result
  }

  /**
   * Stores the same two values as toBundle, but in a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoder.getDecodedStringCached("31431"), this.accountName)
    result.set(StringDecoder.getDecodedStringCached("31432"), this.accountBalance)
    return result
  }

  /**
   * Takes an identity shortcut first, then compares both strings by value; null or any
   * non-AccountArgs object is never equal.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other)
      return true

    if(other !is AccountArgs)
      return false

    if(this.accountName != other.accountName)
      return false

    if(this.accountBalance != other.accountBalance)
      return false

    return true
  }

  /**
   * Combines the two string hashes with the multiplier 31. For name "a" (hash 97) and balance "b"
   * (hash 98), the result is 31 * 97 + 98 = 3105.
   */
  override fun hashCode(): Int {
    var result = this.accountName.hashCode()
    result = 31 * result + accountBalance.hashCode()
    return result
  }

  /**
   * Joins decoded label strings with the two values and ends with a closing parenthesis.
   */
  override fun toString(): String = StringDecoder.getDecodedStringCached("31433") + accountName + StringDecoder.getDecodedStringCached("31434") +
          "$accountBalance" + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountArgs {
      // Sets this class's loader on the bundle before any read, so unparcelling the bundle uses
      // it.
      bundle.classLoader = AccountArgs::class.java.classLoader
      val __accountName : String?
      if(bundle.containsKey(StringDecoder.getDecodedStringCached("31368"))) {
        __accountName = bundle.getString(StringDecoder.getDecodedStringCached("31368"))
        if(__accountName == null)
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31372"))
      }
      else throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31373"))
      val __accountBalance : String?
      if(bundle.containsKey(StringDecoder.getDecodedStringCached("31369"))) {
        __accountBalance = bundle.getString(StringDecoder.getDecodedStringCached("31369"))
        if(__accountBalance == null)
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31370"))
      }
      else throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31371"))

      return AccountArgs(__accountName, __accountBalance)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountArgs {
      // Mirrors fromBundle for a SavedStateHandle, with no class loader step and the same two
      // failure cases for each key.
      val __accountName : String?
      if(savedStateHandle.contains(StringDecoder.getDecodedStringCached("31375"))) {
        __accountName = savedStateHandle.get(StringDecoder.getDecodedStringCached("31375"))
        if(__accountName == null)
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31379"))
      }
      else throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31380"))
      val __accountBalance : String?
      if(savedStateHandle.contains(StringDecoder.getDecodedStringCached("31376"))) {
        __accountBalance = savedStateHandle.get(StringDecoder.getDecodedStringCached("31376"))
        if(__accountBalance == null)
          throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31377"))
      }
      else throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31378"))

      return AccountArgs(__accountName, __accountBalance)
    }
  }
}
