/*
 * Gathers static factory functions that forward their arguments unchanged to the matching
 * MainNavDirections action and return its directions object for navigation. The private
 * constructor blocks instances, so every call goes through the companion. A few functions add
 * defaults that the caller can omit: hideBottomBar and enableJavascript default to false, and both
 * login PIN routes take a default username from StringLookup. Arguments are passed through in the
 * order declared.
 */
package app.ui.components

import app.di.MainNavDirections
import app.strings.StringLookup

class NavActions private constructor() {
    companion object {
        /**
         * Takes no arguments and returns the action as is.
         */
        fun actionGlobalNewNavHomeFragment(
            
        ) = MainNavDirections.actionGlobalNewNavHomeFragment(
            
        )

        fun actionGlobalToLoginPhone(
            
        ) = MainNavDirections.actionGlobalToLoginPhone(
            
        )

        /**
         * All six values are Strings, including showButton, and they are forwarded in this exact
         * order.
         */
        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
title: String,
url: String,
showButton: String,
buttonTitle: String,
buttonUrl: String,
        ) = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(
            id,
title,
url,
showButton,
buttonTitle,
buttonUrl

        )

        /**
         * Omitting hideBottomBar passes false.
         */
        fun actNavMainToHomeAllPromotionFragment(
            hideBottomBar: Boolean = false,
        ) = MainNavDirections.actNavMainToHomeAllPromotionFragment(
            hideBottomBar

        )

        fun actToNavLoginPinFragment(
            phone: String,
username: String= StringLookup.getDecodedStringCached("50841"),
        ) = MainNavDirections.actToNavLoginPinFragment(
            phone,
username

        )

        fun actionGlobalToKycNavigation(
            
        ) = MainNavDirections.actionGlobalToKycNavigation(
            
        )

        fun actionGlobalToLoginPin(
            phone: String,
username: String= StringLookup.getDecodedStringCached("50842"),
        ) = MainNavDirections.actionGlobalToLoginPin(
            phone,
username

        )

        fun actToNewRegisterPinFragment(
            name: String,
email: String,
referralCode: String,
        ) = MainNavDirections.actToNewRegisterPinFragment(
            name,
email,
referralCode

        )

        fun actionGlobalGeneralWebviewFragment(
            url: String,
title: String,
enableJavascript: Boolean = false,
        ) = MainNavDirections.actionGlobalGeneralWebviewFragment(
            url,
title,
enableJavascript

        )

        fun actionGlobalToProfileTncFragment(
            url: String,
title: String,
        ) = MainNavDirections.actionGlobalToProfileTncFragment(
            url,
title

        )

        fun actToHomeTopUpFragment(
            
        ) = MainNavDirections.actToHomeTopUpFragment(
            
        )

        /**
         * Forwards url and product to the transaction detail action.
         */
        fun actToTransactionDetail(
            url: String,
product: String,
        ) = MainNavDirections.actToTransactionDetail(
            url,
product

        )

        /**
         * Takes the same arguments as actToTransactionDetail but maps to a separate action.
         */
        fun actToTransactionDetailAndPopToHome(
            url: String,
product: String,
        ) = MainNavDirections.actToTransactionDetailAndPopToHome(
            url,
product

        )

        fun actHomeFragmentToHistoryNavigation(
            
        ) = MainNavDirections.actHomeFragmentToHistoryNavigation(
            
        )

        
    }
}
