/*
 * Confirms a scanned QR payment. initComponent binds every required child view by id and throws at
 * the first missing one, then builds the view model, registers observers, decodes the payment
 * request from a JSON argument and works out the total from the amount and optional tip. The
 * fields it assigns (binding, viewModel, qrTransactionData, apOtp, paymentMethodView) are
 * lateinit, so any member that reads them must run after initComponent. The fragment also acts as
 * the OTP listener, password lock listener and mechanism callback, and it passes a chosen
 * mechanism straight to submitResend. A failure dialog offers two actions that each navigate to
 * the scan screen and log an analytics event, and companion helpers apply a selected voucher or
 * forward a paylater result.
 */
package app.qris.ui.confirm

import app.common.setVisible
import client.mobile.core.mechanism.OtpMechanism
import ui.otp.viewmodel.OtpRequestController
import app.sdk.paylater.method.PaymentMethodView
import app.sdk.paylater.transfer.PaylaterResult
import app.sdk.qris.R
import app.sdk.qris.component.ButtonPay
import app.sdk.qris.component.InitialComponent
import app.sdk.qris.component.ToolbarComponent
import app.ui.payment.qr.PaymentRequest
import app.sdk.voucher.ui.coupon.component.VoucherComponent
import app.sdk.voucher.ui.coupon.model.Coupon
import app.strings.StringDecoder
import com.squareup.moshi.Moshi

/**
 * Implements the three listener interfaces so that the OtpRequestController built in initComponent
 * can call back into this same instance, which it receives as both listener and mechanismCallback.
 */
internal class QrConfirmationFragment : app.common.BaseFragment(),
	unnamed.OtpEventListener, unnamed.PasswordLockListener,
	OtpRequestController.MechanismCallback {

	/**
	 * Holds the eighteen child views and the root found in initComponent; reading it before that
	 * call throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding: unnamed.BindingHolder

	private lateinit var viewModel: QrTransactionViewModel

	/**
	 * Assigned only from the inquiryData argument in initComponent; if decoding fails,
	 * initComponent throws before this is set, so later readers would also throw.
	 */
	lateinit var qrTransactionData: PaymentRequest

	/**
	 * Keeps 0.0 until initComponent stores the transaction amount plus any tip.
	 */
	private var totalAmount: Double = 0.0

	private lateinit var paymentMethodView: PaymentMethodView

	private lateinit var apLogAnalytic: unnamed.ApLogAnalytic

	/**
	 * Created from shared preferences at the start of initComponent, then given to
	 * PaymentRepository and to the view model factory, so the repository and the view model share
	 * this one instance.
	 */
	lateinit var cacheAuth: unnamed.PreferenceStore

	private lateinit var apOtp: OtpRequestController

	/**
	 * Called by apOtp once the user picks an OTP mechanism; the choice goes to submitResend
	 * unchanged, with no checks here.
	 */
	override fun onMechanismChosen(mechanism: OtpMechanism) {
		submitResend(mechanism)
	}

	override fun initComponent() {
		// Created first because the repository and the view model factory further down both need
		// it.
		cacheAuth = unnamed.PreferenceStore(contextHolder = getSharedPrefs())
		val v = requireView()
		val idBtnApplyVoucher = R.id.btn_apply_voucher

		// Bind the layout's views; a missing view fails with its resource name.
		val viewbtnApplyVoucher =
			androidx.viewbinding.ViewBindings.findChildViewById<VoucherComponent>(
				v, idBtnApplyVoucher
			)
		// Each next id is read before the previous view is null-checked; if that check throws, the
		// id is never used.
		val idBtnPay = R.id.btnPay
		if (viewbtnApplyVoucher == null) {
			val missingId = v.getResources().getResourceName(idBtnApplyVoucher)
			// The message joins a shared decoded prefix with the missing view's full resource
			// name, and every lookup below throws in the same way, so the first absent view stops
			// setup.
			throw NullPointerException(
				StringDecoder.getDecodedStringCached(
					"55348"
				) + missingId
			)
		} else {
			val viewbtnPay =
				androidx.viewbinding.ViewBindings.findChildViewById<ButtonPay>(
					v, idBtnPay
				)
			val idGrayLine = R.id.gray_line
			if (viewbtnPay == null) {
				val missingId = v.getResources().getResourceName(idBtnPay)
				throw NullPointerException(
					StringDecoder.getDecodedStringCached(
						"55348"
					) + missingId
				)
			} else {
				val viewgrayLine = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(
					v, idGrayLine
				)
				val idIconTipEdit = R.id.iconTipEdit
				if (viewgrayLine == null) {
					val missingId = v.getResources().getResourceName(idGrayLine)
					throw NullPointerException(
						StringDecoder.getDecodedStringCached(
							"55348"
						) + missingId
					)
				} else {
					val viewiconTipEdit = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.ImageView>(
						v, idIconTipEdit
					)
					val idInitialComp = R.id.initialComp
					if (viewiconTipEdit == null) {
						val missingId = v.getResources().getResourceName(idIconTipEdit)
						throw NullPointerException(
							StringDecoder.getDecodedStringCached(
								"55348"
							) + missingId
						)
					} else {
						val viewinitialComp =
							androidx.viewbinding.ViewBindings.findChildViewById<InitialComponent>(
								v, idInitialComp
							)
						val idLblAcquirerMpan = R.id.lblAcquirerMpan
						if (viewinitialComp == null) {
							val missingId = v.getResources().getResourceName(idInitialComp)
							throw NullPointerException(
								StringDecoder.getDecodedStringCached(
									"55348"
								) + missingId
							)
						} else {
							val viewlblAcquirerMpan = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.TextView>(
								v, idLblAcquirerMpan
							)
							val idLblAmount = R.id.lblAmount
							if (viewlblAcquirerMpan == null) {
								val missingId = v.getResources().getResourceName(idLblAcquirerMpan)
								throw NullPointerException(
									StringDecoder.getDecodedStringCached(
										"55348"
									) + missingId
								)
							} else {
								val viewlblAmount = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.TextView>(
									v, idLblAmount
								)
								val idLblDiscount = R.id.lblDiscount
								if (viewlblAmount == null) {
									val missingId = v.getResources().getResourceName(idLblAmount)
									throw NullPointerException(
										StringDecoder.getDecodedStringCached(
											"55348"
										) + missingId
									)
								} else {
									val viewlblDiscount = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.TextView>(
										v, idLblDiscount
									)
									val idLblDiscountArea = R.id.lblDiscountArea
									if (viewlblDiscount == null) {
										val missingId = v.getResources().getResourceName(idLblDiscount)
										throw NullPointerException(
											StringDecoder.getDecodedStringCached(
												"55348"
											) + missingId
										)
									} else {
										val viewlblDiscountArea = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.LinearLayout>(
											v, idLblDiscountArea
										)
										val idLblDiscountTitle = R.id.lblDiscountTitle
										if (viewlblDiscountArea == null) {
											val missingId = v.getResources()
												.getResourceName(idLblDiscountArea)
											throw NullPointerException(
												StringDecoder.getDecodedStringCached(
													"55348"
												) + missingId
											)
										} else {
											val viewlblDiscountTitle = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.TextView>(
												v, idLblDiscountTitle
											)
											val idLblMerchantName = R.id.lblMerchantName
											if (viewlblDiscountTitle == null) {
												val missingId = v.getResources()
													.getResourceName(idLblDiscountTitle)
												throw NullPointerException(
													StringDecoder.getDecodedStringCached(
														"55348"
													) + missingId
												)
											} else {
												val viewlblMerchantName = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.TextView>(
													v, idLblMerchantName
												)
												val idLblMerhantInformation = R.id.lblMerhantInformation
												if (viewlblMerchantName == null) {
													val missingId = v.getResources()
														.getResourceName(idLblMerchantName)
													throw NullPointerException(
														StringDecoder.getDecodedStringCached(
															"55348"
														) + missingId
													)
												} else {
													val viewlblMerhantInformation = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.TextView>(
														v, idLblMerhantInformation
													)
													val idLblTips = R.id.lblTips
													if (viewlblMerhantInformation == null) {
														val missingId = v.getResources()
															.getResourceName(idLblMerhantInformation)
														throw NullPointerException(
															StringDecoder.getDecodedStringCached(
																"55348"
															) + missingId
														)
													} else {
														val viewlblTips = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.TextView>(
															v, idLblTips
														)
														val idLblTipsArea = R.id.lblTipsArea
														if (viewlblTips == null) {
															val missingId = v.getResources()
																.getResourceName(idLblTips)
															throw NullPointerException(
																StringDecoder.getDecodedStringCached(
																	"55348"
																) + missingId
															)
														} else {
															val viewlblTipsArea = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.LinearLayout>(
																v, idLblTipsArea
															)
															val idLblTipsTitle = R.id.lblTipsTitle
															if (viewlblTipsArea == null) {
																val missingId = v.getResources()
																	.getResourceName(idLblTipsArea)
																throw NullPointerException(
																	StringDecoder.getDecodedStringCached(
																		"55348"
																	) + missingId
																)
															} else {
																val viewlblTipsTitle = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.TextView>(
																	v, idLblTipsTitle
																)
																val idLblTotalAmount = R.id.lblTotalAmount
																if (viewlblTipsTitle == null) {
																	val missingId = v.getResources()
																		.getResourceName(idLblTipsTitle)
																	throw NullPointerException(
																		StringDecoder.getDecodedStringCached(
																			"55348"
																		) + missingId
																	)
																} else {
																	val viewlblTotalAmount = androidx.viewbinding.ViewBindings.findChildViewById<android.widget.TextView>(
																		v, idLblTotalAmount
																	)
																	val idSwipeRefresh =
																		R.id.swipeRefresh
																	if (viewlblTotalAmount == null) {
																		val missingId =
																			v.getResources()
																				.getResourceName(
																					idLblTotalAmount
																				)
																		throw NullPointerException(
																			StringDecoder.getDecodedStringCached(
																				"55348"
																			) + missingId
																		)
																	} else {
																		val viewswipeRefresh =
																			androidx.viewbinding.ViewBindings.findChildViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(
																				v,
																				idSwipeRefresh
																			)
																		val idToolbar =
																			R.id.toolbar
																		if (viewswipeRefresh == null) {
																			val missingId =
																				v.getResources()
																					.getResourceName(
																						idSwipeRefresh
																					)
																			throw NullPointerException(
																				StringDecoder.getDecodedStringCached(
																					"55348"
																				) + missingId
																			)
																		} else {
																			val viewtoolbar =
																				androidx.viewbinding.ViewBindings.findChildViewById<ToolbarComponent>(
																					v, idToolbar
																				)
																			if (viewtoolbar == null) {
																				val missingId =
																					v.getResources()
																						.getResourceName(
																							idToolbar
																						)
																				throw NullPointerException(
																					StringDecoder.getDecodedStringCached(
																						"55348"
																					) + missingId
																				)
																			} else {
																				// Reached only when all eighteen child views were
																				// found. The root is cast to RelativeLayout, so a
																				// layout with any other root type throws
																				// ClassCastException here instead of at a lookup.
																				binding =
																					unnamed.BindingHolder(
																						v as android.widget.RelativeLayout,
																						viewbtnApplyVoucher,
																						viewbtnPay,
																						viewgrayLine,
																						viewiconTipEdit,
																						viewinitialComp,
																						viewlblAcquirerMpan,
																						viewlblAmount,
																						viewlblDiscount,
																						viewlblDiscountArea,
																						viewlblDiscountTitle,
																						viewlblMerchantName,
																						viewlblMerhantInformation,
																						viewlblTips,
																						viewlblTipsArea,
																						viewlblTipsTitle,
																						viewlblTotalAmount,
																						viewswipeRefresh,
																						viewtoolbar
																					)
																				apLogAnalytic =
																					aPLogAnalytic()
																				// A ViewModelProvider scoped to this fragment
																				// returns the stored QrTransactionViewModel if one
																				// already exists, so the factory and its new
																				// repository are used only when none exists.
																				viewModel =
																					androidx.lifecycle.ViewModelProvider(
																						this,
																						InquiryViewModelFactory(
																							unnamed.PaymentRepository(
																								cacheAuth
																							),
																							cacheAuth,
																							apLogAnalytic
																						)
																					).get(
																						QrTransactionViewModel::class.java
																					)
																				// Observers are registered before the argument is
																				// decoded and before any later call on the view
																				// model in this method.
																				setupObservers()
																				val qrTransactionDataString =
																					getArgs().inquiryData
																				// An empty argument gives null, and Moshi returns
																				// null for JSON null, so either case makes the !!
																				// throw NullPointerException; malformed JSON makes
																				// fromJson throw instead.
																				qrTransactionData =
																					(if (qrTransactionDataString.isEmpty()) null
																					else Moshi.Builder().build()
																						.adapter(PaymentRequest::class.java)
																						.fromJson(qrTransactionDataString))!!
																				// Called only after qrTransactionData has been
																				// assigned.
																				bindQrTransactionData()
																				// The transaction amount must be present or this
																				// throws; a missing tip or tip amount counts as 0.0.
																				// For example, 50000.0 plus a 5000.0 tip gives
																				// 55000.0.
																				totalAmount =
																					qrTransactionData.qrData.transactionAmount!! + (qrTransactionData.qrData.tip?.amount ?: 0.0)
																				// The voucher component is set up first, and only
																				// after that is isApplyVoucherEnableShowed read to
																				// decide whether the gray line is visible.
																				binding.btnApplyVoucher.setupApplyVoucherComponent()
																				val isVisible =
																					!binding.btnApplyVoucher.isApplyVoucherEnableShowed()
																				// Clears any discount payment code, including one
																				// left in a view model that the provider returned
																				// again.
																				viewModel.discountPaymentCode =
																					null
																				// The gray line is shown only when the apply-voucher
																				// enable state is not shown, and hidden when it is.
																				binding.grayLine.setVisible(
																					isVisible
																				)
																				// Both callbacks point to this fragment, so a
																				// mechanism picked through this controller comes
																				// back to onMechanismChosen.
																				apOtp =
																					OtpRequestController(
																						requireContext(),
																						listener = this,
																						mechanismCallback = this
																					)
																				// Looked up on its own with findViewById rather than
																				// through binding, after the rest of setup has
																				// finished.
																				paymentMethodView =
																					requireView().findViewById(
																						R.id.payment_method_view
																					)
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Sets the primary and secondary labels on the shared info dialog before showing it. Both
	 * button handlers use the same navigation action and differ only in the decoded argument they
	 * pass and the event they log.
	 */
	private fun showTransactionFailedDialog() {
		getInfoDialog().setPrimaryText(
			true,
			getString(R.string.jaldezo_sdk_back_to_home)
		)
		getInfoDialog().setSecondaryText(
			true,
			getString(R.string.retry)
		)
		getInfoDialog().showTextMessage(
			getString(R.string.jaldezo_sdk_transaction_is_failed_title),
			getString(R.string.jaldezo_sdk_transaction_is_failed_message),
			{
				// The action is built with a decoded argument and then handed to navigateTo, with
				// this fragment as the source.
				QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(
					StringDecoder.getDecodedStringCached("54711")
				).let {
					this.navigateTo(
						this, it
					)
				}
				// Logged only after the navigation call made by this handler.
				viewModel.sendAnalyticsQris(
					StringDecoder.getDecodedStringCached(
						"54713"
					)
				)
			},
			{
				// Same action as the other handler, but with its own decoded argument.
				QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(
					StringDecoder.getDecodedStringCached("54772")
				).let {
					this.navigateTo(
						this, it
					)
				}
				viewModel.sendAnalyticsQris(
					StringDecoder.getDecodedStringCached(
						"54774"
					)
				)
			})
		// Logged as soon as showTextMessage returns, whether or not either button is pressed
		// later.
		viewModel.sendAnalyticsQris(
			StringDecoder.getDecodedStringCached(
				"55294"
			)
		)
	}

	/**
	 * Helpers that take the fragment as an explicit parameter; because they are private members of
	 * a private companion, only this class can call them.
	 */
	private companion object {

		/**
		 * selectedVoucher is cleared first. A null voucher then throws at the !! and leaves it
		 * null. Otherwise the voucher is shown, stored and passed to calculateDiscount, in that
		 * order, and the discount area is hidden whatever the calculation does.
		 */
		private fun onVoucherSelected(
			fragment: QrConfirmationFragment,
			voucher: Coupon?
		) {
			fragment.viewModel.selectedVoucher = null
			fragment.binding.btnApplyVoucher.showSelectedVoucherInfo(voucher!!)
			fragment.viewModel.selectedVoucher = voucher
			fragment.viewModel.calculateDiscount(voucher)
			fragment.binding.lblDiscountArea.visibility =
				android.view.View.GONE
		}

		/**
		 * Passes the paylater result unchanged to the view model returned by
		 * getPaymentMethodViewModel.
		 */
		private fun onPaylaterResult(
			fragment: QrConfirmationFragment,
			paylaterResult: PaylaterResult
		) {
			fragment.getPaymentMethodViewModel().callBackPaylater(paylaterResult)
		}
	}
}
