/*
 * Builds the NavDirections objects that the promotion screens use to move to other destinations.
 * Nearly every factory on the companion passes its arguments unchanged to the matching
 * MainNavDirections function. The one exception builds the local PromotionInfoItemAction, which
 * carries its own action id and argument Bundle. The private constructor means callers go only
 * through the companion. Argument keys and default values are fetched through
 * StringLookup.getDecodedStringCached by numeric id.
 */
package app.ui.promotion

import android.os.Bundle
import androidx.navigation.NavDirections
import app.strings.StringLookup
import app.di.MainNavDirections
import app.di.R

class PromotionNavDirections private constructor() {
    companion object {
        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String
        ): NavDirections = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id,title,url,showButton,buttonTitle,buttonUrl)

        fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()

    fun actNavMainToHomeAllPromotionFragment(
        hideBottomBar: Boolean = false
    ): NavDirections = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        fun actionGlobalToLoginPhone(): NavDirections = MainNavDirections.actionGlobalToLoginPhone()

        /**
         * The default username is evaluated again on every call that omits it. It uses a different
         * lookup id from the default in actToNavLoginPinFragment, so the two login routes may
         * receive different defaults.
         */
        fun actionGlobalToLoginPin(
            phone: String,
            username: String = StringLookup.getDecodedStringCached("49011")
        ): NavDirections = MainNavDirections.actionGlobalToLoginPin(phone,username)

        fun actToNewRegisterPinFragment(
            name: String,
            email: String,
            referralCode: String
        ): NavDirections = MainNavDirections.actToNewRegisterPinFragment(name,email,referralCode)

        fun actionGlobalToProfileTncFragment(
            url: String,
            title: String
        ): NavDirections = MainNavDirections.actionGlobalToProfileTncFragment(url,title)

        fun actionGlobalToKycNavigation(): NavDirections =
            MainNavDirections.actionGlobalToKycNavigation()

        fun actionGlobalNewNavHomeFragment(): NavDirections =
            MainNavDirections.actionGlobalNewNavHomeFragment()

        fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false
        ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(url,title,enableJavascript)

        fun actToTransactionDetail(url: String, product: String): NavDirections =
            MainNavDirections.actToTransactionDetail(url, product)

        fun actToTransactionDetailAndPopToHome(
            url: String,
            product: String
        ): NavDirections = MainNavDirections.actToTransactionDetailAndPopToHome(url,product)

        /**
         * Unlike its neighbours, this returns the local PromotionInfoItemAction rather than
         * delegating. Its action id and Bundle keys are therefore defined in this file.
         */
        fun actionNavHomeAllPromotionFragmentToPromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String
        ): NavDirections = PromotionInfoItemAction(id,title,url,showButton,buttonTitle,buttonUrl)

        fun actHomeFragmentToHistoryNavigation(): NavDirections =
            MainNavDirections.actHomeFragmentToHistoryNavigation()


        fun actToNavLoginPinFragment(
            phone: String,
            username: String = StringLookup.getDecodedStringCached("49010")
        ): NavDirections = MainNavDirections.actToNavLoginPinFragment(phone,username)


    }

    // Local action from the all-promotions screen to a single promotion's info screen.
    private
    /**
     * Being a data class, two instances holding the same six strings compare equal. All six values
     * are kept as strings, showButton included.
     */
    data class PromotionInfoItemAction(
        val id: String,
        val title: String,
        val url: String,
        val showButton: String,
        val buttonTitle: String,
        val buttonUrl: String
    ): NavDirections {
        /**
         * Fixed for every instance, so the navigation graph must define this action from the
         * current destination.
         */
        override val actionId: Int =
            R.id.actionNavHomeAllPromotionFragmentToPromotionInfoItemFragment

        /**
         * A fresh Bundle is built each time the property is read, so changing the returned Bundle
         * does not affect later reads. Each field is stored under its own looked-up key, and the
         * receiving screen must read those same keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("48966"),
                this@PromotionInfoItemAction.id)
                result.putString(StringLookup.getDecodedStringCached("48967"),
                this@PromotionInfoItemAction.title)
                result.putString(StringLookup.getDecodedStringCached("48968"),
                this@PromotionInfoItemAction.url)
                result.putString(StringLookup.getDecodedStringCached("48969"),
                this@PromotionInfoItemAction.showButton)
                result.putString(StringLookup.getDecodedStringCached("48970"),
                this@PromotionInfoItemAction.buttonTitle)
                result.putString(StringLookup.getDecodedStringCached("48971"),
                this@PromotionInfoItemAction.buttonUrl)
                return result
            }
    }
}
