/*
 * Builds NavDirections values, each pairing a navigation action id with a Bundle of arguments, for
 * a NavController to navigate with. Callers go through the NavActions companion. Actions without
 * arguments return ActionOnlyNavDirections, and every other action wraps its parameters in a
 * private data class. Each data class reports a fixed action id and builds a new Bundle whenever
 * arguments is read, taking its key strings from StringDecoder.getDecodedStringCached. Because
 * they are data classes, two directions built from equal parameters compare equal.
 */
package app.di

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringDecoder

/**
 * The private constructor means nothing outside this class can create an instance, so the
 * companion's factory functions are the only way in.
 */
public class NavHomeDirections private constructor() {
  /**
   * Carries the same url and product as TransactionDetailDirections but uses a different action
   * id, so the navigation graph's definition of that action decides what happens to the back
   * stack.
   */
  private data class TransactionDetailPopToHomeDirections(
    public val `url`: String,
    public val `product`: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actToTransactionDetailAndPopToHome

    /**
     * This is a getter, not a stored Bundle: each read allocates a fresh Bundle and asks
     * StringDecoder for the keys again, so mutating one result never affects the next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads these values by key, so a key id here must resolve to the argument
        // name the destination expects, or it will find no value.
        result.putString(StringDecoder.getDecodedStringCached("16021"), this.url)
        result.putString(StringDecoder.getDecodedStringCached("16022"), this.product)
        return result
      }
  }

  /**
   * Created only by actToTransactionDetail.
   */
  private data class TransactionDetailDirections(
    public val `url`: String,
    public val `product`: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actToTransactionDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("15904"), this.url)
        result.putString(StringDecoder.getDecodedStringCached("15905"), this.product)
        return result
      }
  }

  /**
   * Companion members are reachable through the class name, as in
   * NavHomeDirections.actToTransactionDetail(url, product).
   */
  public companion object NavActions {
    /**
     * Argument-free actions need no custom class, because ActionOnlyNavDirections only wraps the
     * id and supplies empty arguments.
     */
    public fun actionGlobalToKycNavigation(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalToKycNavigation)

    public fun actionGlobalNewNavHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalNewNavHomeFragment)

    public fun actionGlobalHomePromotionInfoItemFragment(
      `id`: String,
      title: String,
      url: String,
      showButton: String,
      buttonTitle: String,
      buttonUrl: String,
    ): NavDirections = PromotionInfoItemDirections(id, title, url, showButton, buttonTitle, buttonUrl)

    /**
     * enableJavascript defaults to false, so a caller must pass true explicitly to opt in.
     */
    public fun actionGlobalGeneralWebviewFragment(
      `url`: String,
      title: String,
      enableJavascript: Boolean = false,
    ): NavDirections = GeneralWebviewDirections(url, title, enableJavascript)

    public fun actionGlobalToLoginPhone(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalToLoginPhone)

    /**
     * For example, calling with no argument yields HomeAllPromotionDirections(false), whose Bundle
     * holds a single boolean entry set to false.
     */
    public fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false):
        NavDirections = HomeAllPromotionDirections(hideBottomBar)

    /**
     * When username is omitted, its default is fetched from StringDecoder on each such call, not
     * once at class load.
     */
    public fun actionGlobalToLoginPin(phone: String,
        username: String = StringDecoder.getDecodedStringCached("16705")): NavDirections = GlobalLoginPinDirections(phone, username)

    public fun actionGlobalToProfileTncFragment(`url`: String, title: String): NavDirections = ProfileTncDirections(url, title)

    public fun actToHomeTopUpFragment(): NavDirections = ActionOnlyNavDirections(R.id.actToHomeTopUpFragment)

    public fun actToNewRegisterPinFragment(
      name: String,
      email: String,
      referralCode: String,
    ): NavDirections = NewRegisterPinDirections(name, email, referralCode)

    public fun actHomeFragmentToHistoryNavigation(): NavDirections = ActionOnlyNavDirections(R.id.actHomeFragmentToHistoryNavigation)

    /**
     * This mirrors actionGlobalToLoginPin but targets a different action id and a different
     * default key, so the two are not interchangeable.
     */
    public fun actToNavLoginPinFragment(phone: String,
        username: String = StringDecoder.getDecodedStringCached("16704")): NavDirections = LoginPinDirections(phone, username)

    public fun actToTransactionDetail(url: String, product: String): NavDirections =
        TransactionDetailDirections(url, product)

    /**
     * Takes the same parameters as actToTransactionDetail, and only the action id chosen differs.
     */
    public fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
        TransactionDetailPopToHomeDirections(url, product)
    /**
     * This class and the others nested in the companion are private, so only the factory functions
     * above can construct them.
     */
    private data class HomeAllPromotionDirections(
      public val hideBottomBar: Boolean = false,
    ) : NavDirections {
      public override val actionId: Int = R.id.actNavMainToHomeAllPromotionFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putBoolean(StringDecoder.getDecodedStringCached("15508"), this.hideBottomBar)
          return result
        }
    }

    /**
     * All three values are stored as strings, under three consecutive key ids.
     */
    private data class NewRegisterPinDirections(
      public val `name`: String,
      public val `email`: String,
      public val `referralCode`: String,
    ) : NavDirections {
      public override val actionId: Int = R.id.actToNewRegisterPinFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString(StringDecoder.getDecodedStringCached("15794"), this.name)
          result.putString(StringDecoder.getDecodedStringCached("15795"), this.email)
          result.putString(StringDecoder.getDecodedStringCached("15796"), this.referralCode)
          return result
        }
    }

    /**
     * It has the same two fields as LoginPinDirections, but a global action id and its own key
     * ids, so the destination receives values under different keys.
     */
    private data class GlobalLoginPinDirections(
      public val phone: String,
      public val username: String = StringDecoder.getDecodedStringCached("16413"),
    ) : NavDirections {
      public override val actionId: Int = R.id.actionGlobalToLoginPin

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString(StringDecoder.getDecodedStringCached("16416"), this.phone)
          result.putString(StringDecoder.getDecodedStringCached("16417"), this.username)
          return result
        }
    }

    /**
     * All six values, showButton included, go in as strings, so the destination has to read
     * showButton with a string getter rather than a boolean one.
     */
    private data class PromotionInfoItemDirections(
      public val `id`: String,
      public val title: String,
      public val `url`: String,
      public val showButton: String,
      public val buttonTitle: String,
      public val buttonUrl: String,
    ) : NavDirections {
      public override val actionId: Int = R.id.actionGlobalHomePromotionInfoItemFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString(StringDecoder.getDecodedStringCached("16310"), this.id)
          result.putString(StringDecoder.getDecodedStringCached("16311"), this.title)
          result.putString(StringDecoder.getDecodedStringCached("16312"), this.url)
          result.putString(StringDecoder.getDecodedStringCached("16313"), this.showButton)
          result.putString(StringDecoder.getDecodedStringCached("16314"), this.buttonTitle)
          result.putString(StringDecoder.getDecodedStringCached("16315"), this.buttonUrl)
          return result
        }
    }

    private data class GeneralWebviewDirections(
      public val `url`: String,
      public val title: String,
      public val enableJavascript: Boolean = false,
    ) : NavDirections {
      public override val actionId: Int = R.id.actionGlobalGeneralWebviewFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString(StringDecoder.getDecodedStringCached("16091"), this.url)
          // This Bundle mixes types, so the receiving side must read this key as a boolean.
          // Reading it with getString would give null.
          result.putBoolean(StringDecoder.getDecodedStringCached("16092"), this.enableJavascript)
          result.putString(StringDecoder.getDecodedStringCached("16093"), this.title)
          return result
        }
    }

    /**
     * Holds the url and title for the terms screen, both stored as strings.
     */
    private data class ProfileTncDirections(
      public val `url`: String,
      public val title: String,
    ) : NavDirections {
      public override val actionId: Int = R.id.actionGlobalToProfileTncFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString(StringDecoder.getDecodedStringCached("16577"), this.url)
          result.putString(StringDecoder.getDecodedStringCached("16578"), this.title)
          return result
        }
    }

    /**
     * Created only by actToNavLoginPinFragment, which always passes username explicitly.
     */
    private data class LoginPinDirections(
      public val phone: String,
      public val username: String = StringDecoder.getDecodedStringCached("15565"),
    ) : NavDirections {
      public override val actionId: Int = R.id.actToNavLoginPinFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString(StringDecoder.getDecodedStringCached("15568"), this.phone)
          result.putString(StringDecoder.getDecodedStringCached("15569"), this.username)
          return result
        }
    }
  }
}
