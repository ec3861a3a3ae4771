/*
 * Binds the user_register_personalform layout, whose root is a ConstraintLayout, to eleven typed
 * views: three FormField inputs, a ButtonView, a TopAppBarView, three TextViews and three
 * container layouts. Calling inflate creates the tree and then bind. bind resolves every id in
 * order and fails fast with a NullPointerException that names the first missing id. Since
 * construction is private, every instance has passed all eleven checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;
import app.inputpin.ButtonView;
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;

/**
 * Unlike the other holders in this package, the root type here is ConstraintLayout, and getRoot
 * returns it with that type.
 */
public final class UserRegisterFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout btnBacks;

    @NonNull
    public final FormField fieldEmail;

    @NonNull
    public final FormField fieldFullName;

    @NonNull
    public final FormField fieldReferralCode;

    @NonNull
    public final ButtonView flBtnContinue;

    @NonNull
    public final LinearLayout flButtonForm;

    @NonNull
    public final FrameLayout flInputForm;

    @NonNull
    public final TopAppBarView toolbar;

    @NonNull
    public final TextView tvLabelCompleteData;

    @NonNull
    public final TextView tvLabelGreetingFrom;

    @NonNull
    public final TextView tvPromoReferral;

    /**
     * Only bind calls this, after confirming all eleven views exist, which keeps the NonNull
     * annotations on the fields true.
     */
    private UserRegisterFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout btnBacks, @NonNull FormField fieldEmail,
            @NonNull FormField fieldFullName, @NonNull FormField fieldReferralCode,
            @NonNull ButtonView flBtnContinue, @NonNull LinearLayout flButtonForm,
            @NonNull FrameLayout flInputForm, @NonNull TopAppBarView toolbar,
            @NonNull TextView tvLabelCompleteData, @NonNull TextView tvLabelGreetingFrom,
            @NonNull TextView tvPromoReferral) {
        this.rootView = rootView;
        this.btnBacks = btnBacks;
        this.fieldEmail = fieldEmail;
        this.fieldFullName = fieldFullName;
        this.fieldReferralCode = fieldReferralCode;
        this.flBtnContinue = flBtnContinue;
        this.flButtonForm = flButtonForm;
        this.flInputForm = flInputForm;
        this.toolbar = toolbar;
        this.tvLabelCompleteData = tvLabelCompleteData;
        this.tvLabelGreetingFrom = tvLabelGreetingFrom;
        this.tvPromoReferral = tvPromoReferral;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, and attaching is done separately by addView. A true
        // attachToParent therefore needs a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.user_register_personalform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRegisterFormBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so it records the first failure. Suppose field_email
        // and tv_promo_referral are both missing: the search stops at the second lookup, and only
        // field_email is reported.
        missingId: {
            id = R.id.btn_backs;
            FrameLayout btnBacks = ViewBindings.findChildViewById(rootView, id);
            if (btnBacks == null) {
                break missingId;
            }

            id = R.id.field_email;
            FormField fieldEmail = ViewBindings.findChildViewById(rootView, id);
            if (fieldEmail == null) {
                break missingId;
            }

            id = R.id.field_full_name;
            FormField fieldFullName = ViewBindings.findChildViewById(rootView, id);
            if (fieldFullName == null) {
                break missingId;
            }

            id = R.id.field_referral_code;
            FormField fieldReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (fieldReferralCode == null) {
                break missingId;
            }

            id = R.id.fl_btn_continue;
            ButtonView flBtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (flBtnContinue == null) {
                break missingId;
            }

            id = R.id.fl_button_form;
            LinearLayout flButtonForm = ViewBindings.findChildViewById(rootView, id);
            if (flButtonForm == null) {
                break missingId;
            }

            id = R.id.flInputForm;
            FrameLayout flInputForm = ViewBindings.findChildViewById(rootView, id);
            if (flInputForm == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_label_completeData;
            TextView tvLabelCompleteData = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelCompleteData == null) {
                break missingId;
            }

            id = R.id.tv_label_greetingFrom;
            TextView tvLabelGreetingFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelGreetingFrom == null) {
                break missingId;
            }

            id = R.id.tv_promo_referral;
            TextView tvPromoReferral = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoReferral == null) {
                break missingId;
            }

            // Casting requires the bound root to be a ConstraintLayout. A tree inflated from a
            // layout with another root type fails here.
            return new UserRegisterFormBinding((ConstraintLayout) rootView, btnBacks, fieldEmail,
                    fieldFullName, fieldReferralCode, flBtnContinue, flButtonForm, flInputForm,
                    toolbar, tvLabelCompleteData, tvLabelGreetingFrom, tvPromoReferral);
        }
        // Entered only via break; the missing id's resource name is appended to the prefix that
        // StringLookup returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.getDecodedStringCached("53198").concat(missingId));
    }
}
