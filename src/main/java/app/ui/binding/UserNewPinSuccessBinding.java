/*
 * Binds the user_new_pin_success layout: its ConstraintLayout root, a ButtonView at btn_continue
 * and a LinearLayout at content. inflate and bind work as a pair. bind checks both children and
 * throws a NullPointerException naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.inputpin.ButtonView;
import app.strings.StringLookup;

/**
 * A view binding class, used to access the views of the user_new_pin_success.xml layout by code.
 * */
public final class UserNewPinSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ButtonView from app.inputpin, so the layout must place that class or a subclass at
     * btn_continue.
     */
    @NonNull
    public final ButtonView btnContinue;

    @NonNull
    public final LinearLayout content;

    private UserNewPinSuccessBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ButtonView btnContinue, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserNewPinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserNewPinSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToParent false so that the layout root, not parent, is returned, and then
        // attaches below only if asked.
        View root = inflater.inflate(R.layout.user_new_pin_success, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserNewPinSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The two lookups run in order, btn_continue first and then content. If both are missing,
        // only btn_continue is reported.
        missingId: {
            id = R.id.btn_continue;
            ButtonView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The cast requires the bound view to be a ConstraintLayout.
            return new UserNewPinSuccessBinding((ConstraintLayout) rootView, btnContinue, content);
        }
        String missingId_ = rootView.getResources().getResourceName(id);
        // Throws with the text that StringLookup.DECODE returns for this key, followed by the
        // missing view's resource name.
        throw new NullPointerException(StringLookup.DECODE("53146").concat(missingId_));
    }
}
