/*
 * Binds the dlg_info_fullscreen_closure layout: its ConstraintLayout root and four required
 * children (btnOk, description, imgIcon and labelTitle) are looked up once and kept in final
 * fields. inflate creates the tree and hands it to bind, which can also wrap a tree inflated
 * elsewhere. A missing child stops bind with a NullPointerException that carries the child's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

/**
 * A view binding class, used to access the views of the dlg_info_fullscreen_closure.xml
 * layout by code.
 * */
public final class InfoDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of any other
     * type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView labelTitle;

    private InfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk,
                              @NonNull TextView description, @NonNull ImageView imgIcon,
                              @NonNull TextView labelTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.description = description;
        this.imgIcon = imgIcon;
        this.labelTitle = labelTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, because inflating with true would return parent rather
        // than the layout root that bind needs.
        View root = inflater.inflate(R.layout.dlg_info_fullscreen_closure, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoDialogBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.btnOk;
            // findChildViewById is generic, so a view of the wrong class at this id fails with
            // ClassCastException at this assignment instead of yielding null.
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.labelTitle;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            // Built only after all four lookups succeeded, so every field is non-null.
            return new InfoDialogBinding((ConstraintLayout) rootView, btnOk, description,
                    imgIcon, labelTitle);
        }
        // Reached only through a break, with id holding the first id whose view was not found.
        String missingId_ = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.DECODE("53167").concat(missingId_));
    }
}
