/*
 * Builds the NavDirections objects used to navigate away from the inbox main screen. Two private
 * action classes each carry their own destination id and pack their fields into a Bundle whenever
 * the navigation library reads their arguments. The companion object's factory functions are the
 * only way to create these classes. The remaining factories pass their parameters unchanged to
 * MainNavDirections, so global actions can be reached from this screen under the same call names.
 * Bundle keys are fetched through StringLookup on every read.
 */
package app.inbox.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.di.R
import com.app.domain.category.ProductCategory
import app.strings.StringLookup
import app.ui.checkout.model.PaymentSummary
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers use only the companion object's
 * functions.
 */
class InboxMainFragmentDirections private constructor() {
  /**
   * Holds url and product as plain strings. As a data class it compares by value, so two actions
   * built with the same pair are equal.
   */
  private data class HistoryTransactionDetailAction(
    public val url: String,
    public val product: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionInboxMainFragmentToHistoryTransactionDetailNavigation2

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so a receiver that changes it cannot
        // alter this action's stored values.
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("42661"), this.url)
        result.putString(StringLookup.getDecodedStringCached("42662"), this.product)
        return result
      }
  }

  private data class MitalorNavigationAction(
    public val category: ProductCategory,
    public val applyvoucher: PaymentSummary?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionInboxMainFragmentToMitalorNavigation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage path depends on the declared class ProductCategory, not on the runtime
        // instance. A Parcelable type goes through putParcelable and otherwise a Serializable type
        // goes through putSerializable. A type that is neither throws
        // UnsupportedOperationException, with the class name placed before a looked-up message.
        if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("42745"),
              this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("42745"),
              this.category as Serializable)
        } else {
          throw UnsupportedOperationException(ProductCategory::class.java.name +
              StringLookup.getDecodedStringCached("42744"))
        }
        // This repeats the same check for PaymentSummary. Because applyvoucher is nullable and is
        // cast to a nullable type, a null value is stored under its key instead of failing the
        // cast.
        if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("42748"),
              this.applyvoucher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("42748"),
              this.applyvoucher as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentSummary::class.java.name +
              StringLookup.getDecodedStringCached("42744"))
        }
        return result
      }
  }

  public companion object {
    public fun actionInboxMainFragmentToHistoryTransactionDetailNavigation2(url: String,
        product: String): NavDirections = HistoryTransactionDetailAction(url, product)

    public fun actionInboxMainFragmentToMitalorNavigation(category: ProductCategory,
        applyvoucher: PaymentSummary?): NavDirections = MitalorNavigationAction(category, applyvoucher)

    /**
     * When the caller omits username, the default is read from StringLookup at call time.
     * actToNavLoginPinFragment below uses a different lookup key for its own default.
     */
    public fun actionGlobalToLoginPin(phone: String, username: String =
        StringLookup.getDecodedStringCached("42790")): NavDirections =
        MainNavDirections.actionGlobalToLoginPin(phone, username)

    /**
     * hideBottomBar defaults to false and is passed through unchanged.
     */
    public fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections =
        MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

    public fun actToNavLoginPinFragment(phone: String, username: String =
        StringLookup.getDecodedStringCached("42789")): NavDirections =
        MainNavDirections.actToNavLoginPinFragment(phone, username)

    /**
     * enableJavascript is off unless the caller sets it to true.
     */
    public fun actionGlobalGeneralWebviewFragment(url: String, title: String,
        enableJavascript: Boolean = false): NavDirections =
        MainNavDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)

    public fun actHomeFragmentToHistoryNavigation(): NavDirections =
        MainNavDirections.actHomeFragmentToHistoryNavigation()

    public fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()

    public fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String):
        NavDirections = MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

    public fun actToTransactionDetail(url: String, product: String): NavDirections =
        MainNavDirections.actToTransactionDetail(url, product)

    /**
     * This takes the same url and product as actToTransactionDetail but delegates to a separate
     * MainNavDirections action.
     */
    public fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
        MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

    public fun actionGlobalHomePromotionInfoItemFragment(id: String, title: String, url: String,
        showButton: String, buttonTitle: String, buttonUrl: String): NavDirections =
        MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id, title, url, showButton,
            buttonTitle, buttonUrl)

    public fun actionGlobalNewNavHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalNewNavHomeFragment()

    public fun actionGlobalToKycNavigation(): NavDirections =
        MainNavDirections.actionGlobalToKycNavigation()

    public fun actionGlobalToLoginPhone(): NavDirections =
        MainNavDirections.actionGlobalToLoginPhone()

    public fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalToProfileTncFragment(url, title)
  }
}
