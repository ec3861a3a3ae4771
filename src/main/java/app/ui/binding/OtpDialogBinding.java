/*
 * Binds the dlg_otp layout to typed fields: a submit button, five text labels, an OTP input, a
 * progress indicator and two LinearLayout containers under a ConstraintLayout root. Callers use
 * inflate to create the layout, or bind on an existing root. bind finds each child by id and
 * either returns the complete holder or throws naming the first missing child. Two members carry
 * similar names: the outer ConstraintLayout, returned by getRoot, and a separate inner
 * LinearLayout whose layout id is rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.di.R;
import app.config.OtpInputView;

public final class OtpDialogBinding implements ViewBinding {
    /**
     * The outer view, exposed only through getRoot. The trailing underscore keeps it apart from
     * the public rootView field, which is a different, inner view.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final TextView labelErrorOtp;

    @NonNull
    public final TextView labelErrorOtpTimer;

    @NonNull
    public final TextView labelResendOtp;

    @NonNull
    public final TextView labelResendOtpTimer;

    @NonNull
    public final TextView labelTopTitle;

    @NonNull
    public final LinearLayout llPaymentOtp;

    @NonNull
    public final OtpInputView otp;

    /**
     * An inner LinearLayout found by the id R.id.rootView, not the root of the layout. Code
     * wanting the whole dialog view must call getRoot instead.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircularProgressIndicator wait;

    /**
     * Private, so every instance comes from bind with all ten children already checked for null.
     */
    private OtpDialogBinding(@NonNull ConstraintLayout rootView_, @NonNull MaterialButton btnSubmit,
            @NonNull TextView labelErrorOtp, @NonNull TextView labelErrorOtpTimer,
            @NonNull TextView labelResendOtp, @NonNull TextView labelResendOtpTimer,
            @NonNull TextView labelTopTitle, @NonNull LinearLayout llPaymentOtp,
            @NonNull OtpInputView otp, @NonNull LinearLayout rootView,
            @NonNull CircularProgressIndicator wait) {
        this.rootView_ = rootView_;
        this.btnSubmit = btnSubmit;
        this.labelErrorOtp = labelErrorOtp;
        this.labelErrorOtpTimer = labelErrorOtpTimer;
        this.labelResendOtp = labelResendOtp;
        this.labelResendOtpTimer = labelResendOtpTimer;
        this.labelTopTitle = labelTopTitle;
        this.llPaymentOtp = llPaymentOtp;
        this.otp = otp;
        this.rootView = rootView;
        this.wait = wait;
    }

    /**
     * Returns the outer ConstraintLayout, not the inner rootView field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; attachToParent only triggers the addView below,
     * which requires a non-null parent.
     */
    @NonNull
    public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dlg_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Lookups run in a fixed sequence from btn_submit to wait, and id is set before each one.
        // For example, if both otp and wait are absent, the block exits with id equal to R.id.otp.
        missingId: {
            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.label_error_otp;
            TextView labelErrorOtp = ViewBindings.findChildViewById(rootView, id);
            if (labelErrorOtp == null) {
                break missingId;
            }

            id = R.id.label_error_otp_timer;
            TextView labelErrorOtpTimer = ViewBindings.findChildViewById(rootView, id);
            if (labelErrorOtpTimer == null) {
                break missingId;
            }

            id = R.id.label_resend_otp;
            TextView labelResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (labelResendOtp == null) {
                break missingId;
            }

            id = R.id.label_resend_otp_timer;
            TextView labelResendOtpTimer = ViewBindings.findChildViewById(rootView, id);
            if (labelResendOtpTimer == null) {
                break missingId;
            }

            id = R.id.labelTopTitle;
            TextView labelTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTopTitle == null) {
                break missingId;
            }

            id = R.id.ll_payment_otp;
            LinearLayout llPaymentOtp = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentOtp == null) {
                break missingId;
            }

            id = R.id.otp;
            OtpInputView otp = ViewBindings.findChildViewById(rootView, id);
            if (otp == null) {
                break missingId;
            }

            // The local is named rootViewLayout because the parameter rootView already uses that
            // name. It holds the inner container, while the parameter is the outer layout.
            id = R.id.rootView;
            LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = R.id.wait;
            CircularProgressIndicator wait = ViewBindings.findChildViewById(rootView, id);
            if (wait == null) {
                break missingId;
            }

            // The parameter rootView is cast to ConstraintLayout for the outer field and must be
            // one. The inner rootViewLayout fills the public rootView field.
            return new OtpDialogBinding((ConstraintLayout) rootView, btnSubmit, labelErrorOtp,
                    labelErrorOtpTimer, labelResendOtp, labelResendOtpTimer, labelTopTitle,
                    llPaymentOtp, otp, rootViewLayout, wait);
        }
        // Looks up the failed id's resource name and appends it to a message text from
        // StringLookup before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.decodedString("53594").concat(missingId));
    }
}
