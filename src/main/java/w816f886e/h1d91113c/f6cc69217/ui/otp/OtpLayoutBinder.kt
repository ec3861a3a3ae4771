/*
 * Builds an OtpLayoutBinding from an already inflated root view. It is a Function1, so it can be
 * passed wherever a view-to-binding mapping is expected. It looks up nineteen child views by id in
 * a fixed order, each typed as its binding field needs. At the first id that is not found, it
 * stops and throws a NullPointerException naming that id. Only when every lookup succeeds does it
 * cast the root to ConstraintLayout and pass the root and the nineteen views, by position, to the
 * binding's constructor.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.component.AppToolbar
import app.config.OtpInputView
import app.billing.base.R
import app.strings.StringLookup
import kotlin.jvm.functions.Function1
import unnamed.OtpLayoutBinding

internal class OtpLayoutBinder : Function1<View, OtpLayoutBinding> {
    /**
     * rootView must be the root of the OTP layout; any other view fails at the first lookup or at
     * the final cast.
     */
    override fun invoke(rootView: View): OtpLayoutBinding {
        // Holds the id of the lookup in progress so the failure branch can name it. Each also
        // block sets it, and Kotlin guarantees that block runs exactly once before
        // findChildViewById gets the id. That is why the compiler accepts reading it later without
        // an initializer.
        var resourceId: Int
        // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
        // itself, and returns null when no descendant has the id.
        val etOtpInput = ViewBindings.findChildViewById<OtpInputView>(
            rootView,
            R.id.et_otp_input.also {
                resourceId = it
            },
        ) ?: run {
            // getResourceName turns the numeric id into its full name, for example
            // <package>:id/et_otp_input, which is far easier to trace in a crash log than the raw
            // integer.
            val resourceName = rootView.resources.getResourceName(resourceId)
            // The message is a looked-up prefix followed directly by that name, with no separator
            // added here.
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            // A missing view counts as a broken layout rather than an optional one, so binding
            // aborts instead of returning a binding with a null field.
            throw NullPointerException(message)
        }

        // Views are checked strictly in this order and the first failure ends the method. A layout
        // with several absent ids therefore reports only the earliest one.
        val ivIlustrationOtp = ViewBindings.findChildViewById<ImageView>(
            rootView,
            R.id.iv_ilustration_otp.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        // The search skips the root, so this id must belong to a nested ConstraintLayout, not to
        // the root itself.
        val layoutOtp = ViewBindings.findChildViewById<ConstraintLayout>(
            rootView,
            R.id.layoutOtp.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        // Each remaining block repeats the same three steps: record the id, search for it, and on
        // null throw with the resolved id name.
        val llErrorRuleOtpReached = ViewBindings.findChildViewById<LinearLayoutCompat>(
            rootView,
            R.id.ll_error_rule_otp_reached.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        val llHaveNotReceivedTheCode = ViewBindings.findChildViewById<LinearLayoutCompat>(
            rootView,
            R.id.ll_have_not_received_the_code.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        // llResendWhatsapp and the later llWhatsapp come from two separate ids, ll_resend_whatsapp
        // and ll_whatsapp, and fill two distinct LinearLayoutCompat fields.
        val llResendWhatsapp = ViewBindings.findChildViewById<LinearLayoutCompat>(
            rootView,
            R.id.ll_resend_whatsapp.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        // llSms and llWhatsapp must both exist in the layout, since a null from either one aborts
        // the binding.
        val llSms = ViewBindings.findChildViewById<LinearLayoutCompat>(
            rootView,
            R.id.ll_sms.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        val llWhatsapp = ViewBindings.findChildViewById<LinearLayoutCompat>(
            rootView,
            R.id.ll_whatsapp.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        val toolbar = ViewBindings.findChildViewById<AppToolbar>(
            rootView,
            R.id.toolbar.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        // The local name tvErrorOtp and the id tv_error_otp_text differ; search by the id when
        // tracing this view in the layout.
        val tvErrorOtp = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tv_error_otp_text.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        // tvHnrtSms holds tv_have_not_received_the_code_sms, and the next block's tvHnrtSmsAndWa
        // holds the whatsapp variant of that id.
        val tvHnrtSms = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tv_have_not_received_the_code_sms.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        val tvHnrtSmsAndWa = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tv_have_not_received_the_code_whatsapp.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        val tvOr = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tv_or.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        val tvOtpInputDesc = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tv_otp_input_desc.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        val tvOtpInputTitle = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tv_otp_input_title.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        val tvResendCountdown = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tv_resend_otp_countdown_text.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        val tvResendSms = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tv_resend_otp_text_sms.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        // tvResendText is bound to the whatsapp resend text, while tvResendSms above is bound to
        // the sms one.
        val tvResendText = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tv_resend_otp_text_whatsapp.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        // tvTryOtherMethod maps to tv_try_another_way. It is the last lookup, so reaching the
        // return means all nineteen views were found.
        val tvTryOtherMethod = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tv_try_another_way.also {
                resourceId = it
            },
        ) ?: run {
            val resourceName = rootView.resources.getResourceName(resourceId)
            val message = buildString {
                append(StringLookup.getDecodedStringCached("56751"))
                append(resourceName)
            }
            throw NullPointerException(message)
        }

        // Arguments are positional and must follow the binding constructor's parameter order.
        // Swapping two views of the same type, such as two TextViews, still compiles but wires the
        // wrong view to each field. The root cast throws ClassCastException if the root is not a
        // ConstraintLayout.
        return OtpLayoutBinding(
            rootView as ConstraintLayout,
            etOtpInput,
            ivIlustrationOtp,
            layoutOtp,
            llErrorRuleOtpReached,
            llHaveNotReceivedTheCode,
            llResendWhatsapp,
            llSms,
            llWhatsapp,
            toolbar,
            tvErrorOtp,
            tvHnrtSms,
            tvHnrtSmsAndWa,
            tvOr,
            tvOtpInputDesc,
            tvOtpInputTitle,
            tvResendCountdown,
            tvResendSms,
            tvResendText,
            tvTryOtherMethod,
        )
    }
}
