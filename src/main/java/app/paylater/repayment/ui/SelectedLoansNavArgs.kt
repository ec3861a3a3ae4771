/*
 * Carries a LoanOrderList and a status string between navigation destinations, converting them to
 * and from a Bundle or a SavedStateHandle. Each writer picks Parcelable or Serializable storage
 * for the list by testing which of those interfaces the LoanOrderList class implements, and stores
 * status as a plain string. Each reader runs the same interface test, then requires both entries
 * to be present and non-null, throwing IllegalArgumentException for the first one that fails. All
 * entry names and messages come from getDecodedStringCached lookups.
 */
package app.paylater.repayment.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringLookup.getDecodedStringCached

import java.io.Serializable

import kotlin.jvm.JvmStatic

import app.ui.installment.LoanOrderList

/**
 * Navigation arguments.
 *
 * @property selectedLoans - Parcelable LoanOrderList
 * @property status String
 */
public data class SelectedLoansNavArgs(
  public val selectedLoans: LoanOrderList,
  public val status: String
) : NavArgs {
  /**
   * Returns this `SelectedLoansNavArgs` as `Bundle`.
   *
   * The other way is [fromBundle].
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    // The test is on the class rather than the instance, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(LoanOrderList::class.java)) {
      result.putParcelable(getDecodedStringCached("43946"), this.selectedLoans as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanOrderList::class.java)) {
      result.putSerializable(getDecodedStringCached("43946"), this.selectedLoans as Serializable)
    } else {
      // Reached only when LoanOrderList implements neither interface. The message is the class
      // name followed by a looked-up suffix.
      throw UnsupportedOperationException(LoanOrderList::class.java.name + getDecodedStringCached("43950"))
    }
    result.putString(getDecodedStringCached("43949"), this.status)
    return result
  }

  /**
   * Returns this `SelectedLoansNavArgs` as `SavedStateHandle`.
   *
   * The other way is [fromSavedStateHandle].
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoanOrderList::class.java)) {
      // Uses the same Parcelable-first order as toBundle, so both containers hold the list in the
      // same form.
      result.set(getDecodedStringCached("43951"), this.selectedLoans as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanOrderList::class.java)) {
      result.set(getDecodedStringCached("43951"), this.selectedLoans as Serializable)
    } else {
      throw UnsupportedOperationException(LoanOrderList::class.java.name + getDecodedStringCached("43955"))
    }
    result.set(getDecodedStringCached("43954"), this.status)
    return result
  }

  /**
   * Joins looked-up text pieces with the list's own toString and the status, closing with a
   * parenthesis.
   */
  override fun toString(): String = "${getDecodedStringCached("43956")}${selectedLoans}${getDecodedStringCached("43957")}$status)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectedLoansNavArgs) return false
    // Both properties are compared with equals, so two args holding equal lists and equal status
    // strings are equal.
    if (selectedLoans != other.selectedLoans) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    // Standard 31-multiplier combination: if selectedLoans hashes to 2 and status to 5, the result
    // is 31 * 2 + 5 = 67.
    var result = selectedLoans.hashCode()
    result = 31 * result + status.hashCode()
    return result
  }

  public companion object {
    /**
     * Reconstructs `SelectedLoansNavArgs` from a `Bundle`.
     *
     * The other way is [toBundle].
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectedLoansNavArgs {
      // This is set before any read so that LoanOrderList unmarshals with this class's loader.
      bundle.classLoader = SelectedLoansNavArgs::class.java.classLoader
      val __selectedLoans : LoanOrderList?
      if (bundle.containsKey(getDecodedStringCached("43876"))) {
        if (Parcelable::class.java.isAssignableFrom(LoanOrderList::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanOrderList::class.java)) {
          // bundle.get returns whatever was stored, and the cast to LoanOrderList? throws
          // ClassCastException if it holds another type.
          __selectedLoans = bundle.get(getDecodedStringCached("43876")) as LoanOrderList?
        } else {
          throw UnsupportedOperationException(LoanOrderList::class.java.name + getDecodedStringCached("43877"))
        }
        // An entry that is present but null is rejected like a missing one, only with a different
        // message.
        if (__selectedLoans == null) {
          throw IllegalArgumentException(getDecodedStringCached("43881"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("43882"))
      }
      val __status : String?
      if (bundle.containsKey(getDecodedStringCached("43878"))) {
        // getString gives null when the stored value is not a String, so a wrongly typed status
        // also ends in the exception below.
        __status = bundle.getString(getDecodedStringCached("43878"))
        if (__status == null) {
          throw IllegalArgumentException(getDecodedStringCached("43879"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("43880"))
      }
      // Both locals have passed their null checks, so they smart-cast to the non-null constructor
      // parameters.
      return SelectedLoansNavArgs(__selectedLoans, __status)
    }

    /**
     * Reconstructs `SelectedLoansNavArgs` from a `SavedStateHandle`.
     *
     * The other way is [toSavedStateHandle].
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectedLoansNavArgs {
      val __selectedLoans : LoanOrderList?
      if (savedStateHandle.contains(getDecodedStringCached("43884"))) {
        // Unlike fromBundle, no class loader is set here, and the generic get reads the list
        // without a separate cast.
        if (Parcelable::class.java.isAssignableFrom(LoanOrderList::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanOrderList::class.java)) {
          __selectedLoans = savedStateHandle.get<LoanOrderList?>(getDecodedStringCached("43884"))
        } else {
          throw UnsupportedOperationException(LoanOrderList::class.java.name + getDecodedStringCached("43885"))
        }
        if (__selectedLoans == null) {
          throw IllegalArgumentException(getDecodedStringCached("43889"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("43890"))
      }
      val __status : String?
      if (savedStateHandle.contains(getDecodedStringCached("43886"))) {
        __status = savedStateHandle.get<String?>(getDecodedStringCached("43886"))
        if (__status == null) {
          throw IllegalArgumentException(getDecodedStringCached("43887"))
        }
      } else {
        throw IllegalArgumentException(getDecodedStringCached("43888"))
      }
      return SelectedLoansNavArgs(__selectedLoans, __status)
    }
  }
}
