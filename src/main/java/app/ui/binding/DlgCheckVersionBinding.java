/*
 * Binds the dlg_check_version layout: a ConstraintLayout holding a Button, a MaterialButton, two
 * TextViews and an ImageView. bind looks up the five children in a fixed order, stops at the first
 * one it cannot find and reports that id; it builds the holder only when all five are present. The
 * inflate overloads create the view tree from the layout and route it through the same bind, so
 * both entry points apply the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class DlgCheckVersionBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final Button btnClose;

    @androidx.annotation.NonNull
    public final MaterialButton btnUpgrade;

    @androidx.annotation.NonNull
    public final TextView descDialogCustom;

    @androidx.annotation.NonNull
    public final ImageView ivDialogKyc;

    @androidx.annotation.NonNull
    public final TextView titleDialogCustom;

    private DlgCheckVersionBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull Button btnClose, @androidx.annotation.NonNull MaterialButton btnUpgrade, @androidx.annotation.NonNull TextView descDialogCustom, @androidx.annotation.NonNull ImageView ivDialogKyc, @androidx.annotation.NonNull TextView titleDialogCustom) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnUpgrade = btnUpgrade;
        this.descDialogCustom = descDialogCustom;
        this.ivDialogKyc = ivDialogKyc;
        this.titleDialogCustom = titleDialogCustom;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DlgCheckVersionBinding bind(@androidx.annotation.NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id that failed.
        int id;
        // Any break out of this block skips the constructor call and goes to the exception below.
        missingId: {
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnUpgrade;
            // The variable's type fixes the generic type of findChildViewById, so a view with this
            // id that is not a MaterialButton fails with ClassCastException here instead of
            // returning null.
            MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.desc_dialog_custom;
            TextView descDialogCustom = ViewBindings.findChildViewById(rootView, id);
            if (descDialogCustom == null) {
                break missingId;
            }

            id = R.id.iv_dialog_kyc;
            ImageView ivDialogKyc = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogKyc == null) {
                break missingId;
            }

            id = R.id.title_dialog_custom;
            TextView titleDialogCustom = ViewBindings.findChildViewById(rootView, id);
            if (titleDialogCustom == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast even when all five children
            // exist.
            return new DlgCheckVersionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnClose, btnUpgrade, descDialogCustom, ivDialogKyc, titleDialogCustom);
        }
        // Example: btnClose and btnUpgrade are found but desc_dialog_custom is not, so id is
        // R.id.desc_dialog_custom, the three remaining lookups never run, and the message ends
        // with that id's full resource name.
        String missingId = StringDecoder.getDecodedStringCached("52714").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @androidx.annotation.NonNull
    public static DlgCheckVersionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root gets no LayoutParams from a parent and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DlgCheckVersionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view only below keeps attaching under
        // the caller's control, while a non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.dlg_check_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
