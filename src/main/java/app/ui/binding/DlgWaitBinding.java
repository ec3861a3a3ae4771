/*
 * Holds only the root ConstraintLayout of the dlg_wait layout and has no child views to resolve,
 * so bind makes no id lookups and only null-checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.strings.StringDecoder;

import java.util.Objects;

import app.di.R;

public final class DlgWaitBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private DlgWaitBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DlgWaitBinding bind(@androidx.annotation.NonNull View rootView) {
        // The only failure checked here is a null root, which raises NullPointerException with a
        // StringDecoder message; there is no missing-id path.
        Objects.requireNonNull(rootView, StringDecoder.getDecodedStringCached("52100"));
        // A non-null root of another class fails this cast with ClassCastException.
        return new DlgWaitBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }

    @androidx.annotation.NonNull
    public static DlgWaitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DlgWaitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching, so the view is added once, below, and only when requested.
        View root = inflater.inflate(R.layout.dlg_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
