/*
 * Builds the request objects for a biller's history, inquiry and payment calls from plain values.
 * history and inquiry only map their arguments onto their models. payment assembles the list of
 * payment items, the optional promotion code and the optional product bundle. The object holds no
 * state, so the calls can happen in any order.
 */
package com.app.feature.biller.data

import app.strings.StringLookup
import app.biller.model.BillerType
import app.payment.model4.BillerAccountInfo
import app.payment.model4.PaymentRequest
import app2.app.features.payment.data.model.PaymentItem
import app2.app.features.payment.data.model.PaymentSubmitRequest
import app.payment.model4.BundleProductPrice
import app2.app.features.payment.data.model.ProductBundle
import app2.app.features.payment.ui.billing.bundle.ProductBundleUi

object PaymentRequests {
    /**
     * Account and security key pass straight through, while the biller name and subtype are taken
     * from the BillerType.
     */
    fun history(paramBillerType: BillerType, account: String, securityKey: String): BillerAccountInfo {
        return BillerAccountInfo(account, securityKey,
                billerName = paramBillerType.billerName, billerSubType = paramBillerType.billerSubType)
    }

    /**
     * The beneficiary number is sent as the request's accountNumber.
     */
    fun inquiry(beneficiaryNumber: String, productCode: String): PaymentRequest {
        return PaymentRequest(
                accountNumber = beneficiaryNumber,
                productCode = productCode
        )
    }

    /**
     * Example: paidAmount 100.0 with discountPaymentCode (20.0, code) gives the items "80.0" by
     * method and "20.0" as the discount. The top-level paidAmount stays "100.0", and
     * promotionCodes is dropped.
     */
    fun payment(inquiryId: Int, paidAmount: Double, pin: String, method: String, promotionCodes: String? = null, discountPaymentCode: Pair<Double, String>? = null, bundle: ProductBundleUi? = null): PaymentSubmitRequest {

        val paymentItem = mutableListOf<PaymentItem>()
        val promo = mutableListOf<String>()
        // Stays null when no bundle is given, and is then passed as a null productBundle.
        var bun: ProductBundle? = null

        bundle?.let {

            // Copies the UI bundle into the request model, with each combination keeping only its
            // product id and price; a null combination list stays null.
            bun = ProductBundle(
                    id = it.id,
                mainProductId = it.mainProductId,
                type = it.type,
                 bundleCombinations = it.bundleCombinations?.map { BundleProductPrice(it.bundledProductId, it.price) }
            )
        }

        // The discount is paid as its own item, so the main item only carries the remainder
        val amount =  (paidAmount - (discountPaymentCode?.first ?: 0.0)).toString()
        paymentItem.add(
            PaymentItem(
                paidAmount = amount,
                paymentMethod = method
            )
        )

        // Added after the main item, so when present the discount is always the second entry.
        discountPaymentCode?.let {
            paymentItem.add(
                PaymentItem(
                    paidAmount = it.first.toString(),
                    paymentMethod =  StringLookup.getDecodedStringCached("28783"),
                    discountCodeType = it.second
                )
            )
        }

        // A promotion code is only sent when no discount is used
        if(discountPaymentCode == null && promotionCodes != null) promo.add(promotionCodes)

        // The top-level paidAmount is the full amount before any discount, while the items split
        // it.
        return PaymentSubmitRequest(
            billerAccountId = inquiryId.toString(),
            paidAmount = paidAmount.toString(),
            pin = pin,
            paymentItems = paymentItem,
            promotionCodes = promo,
            productBundle = bun
        )
    }
}
