/*
 * Holds typed references to the views of the user_forgot_pin_change_pin layout: the top app bar,
 * the PIN pad, two OtpInputView fields and two text labels. Callers either call inflate, which
 * creates the layout and passes its root to bind, or call bind directly on a root inflated
 * elsewhere. bind looks up each required child under that root and, if every one is present,
 * builds a holder whose fields never change afterwards. If any child is absent, it throws and
 * names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.keypad.pin.PinPadView;
import app.inputpin.TopAppBarView;
import app.config.OtpInputView;

public final class ForgotPinChangePinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TopAppBarView apTopAppbar;

    @NonNull
    public final PinPadView cpKeyboardPinView;

    @NonNull
    public final OtpInputView newPasswordInput;

    @NonNull
    public final OtpInputView newPasswordInput2;

    @NonNull
    public final TextView tvCreateNewPin;

    @NonNull
    public final TextView tvPinNotMatch;

    /**
     * Private, so every instance comes from bind, which has already rejected null for each
     * argument.
     */
    private ForgotPinChangePinBinding(@NonNull ConstraintLayout rootView,
            @NonNull TopAppBarView apTopAppbar, @NonNull PinPadView cpKeyboardPinView,
            @NonNull OtpInputView newPasswordInput, @NonNull OtpInputView newPasswordInput2,
            @NonNull TextView tvCreateNewPin, @NonNull TextView tvPinNotMatch) {
        this.rootView = rootView;
        this.apTopAppbar = apTopAppbar;
        this.cpKeyboardPinView = cpKeyboardPinView;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordInput2 = newPasswordInput2;
        this.tvCreateNewPin = tvCreateNewPin;
        this.tvPinNotMatch = tvPinNotMatch;
    }

    /**
     * Returns the outer layout that bind received, not one of the bound children.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent, so the root gets no layout params from a
     * container and is left detached.
     */
    @NonNull
    public static ForgotPinChangePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPinChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so parent only supplies layout
        // params. The root is added by hand below. When attachToParent is true, parent must be
        // non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.user_forgot_pin_change_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPinChangePinBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the id that failed.
        // For example, if the PIN pad is absent, the block exits with id equal to
        // R.id.cpKeyboardPinView and the four later lookups never run.
        missingId: {
            id = R.id.ap_top_appbar;
            TopAppBarView apTopAppbar = ViewBindings.findChildViewById(rootView, id);
            if (apTopAppbar == null) {
                break missingId;
            }

            id = R.id.cpKeyboardPinView;
            PinPadView cpKeyboardPinView = ViewBindings.findChildViewById(rootView, id);
            if (cpKeyboardPinView == null) {
                break missingId;
            }

            id = R.id.newPasswordInput;
            OtpInputView newPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInput == null) {
                break missingId;
            }

            id = R.id.newPasswordInput2;
            OtpInputView newPasswordInput2 = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInput2 == null) {
                break missingId;
            }

            id = R.id.tv_create_new_pin;
            TextView tvCreateNewPin = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateNewPin == null) {
                break missingId;
            }

            id = R.id.tv_pin_not_match;
            TextView tvPinNotMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvPinNotMatch == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The cast requires rootView itself to
            // be a ConstraintLayout, otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            return new ForgotPinChangePinBinding((ConstraintLayout) rootView, apTopAppbar,
                    cpKeyboardPinView, newPasswordInput, newPasswordInput2, tvCreateNewPin,
                    tvPinNotMatch);
        }
        // Converts the numeric id into its resource name and appends it to a message text fetched
        // from StringLookup, so the exception names the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.decodedString("52535").concat(missingId));
    }
}
