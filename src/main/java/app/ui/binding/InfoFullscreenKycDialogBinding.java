/*
 * Binds the dlg_info_fullscreen_kyc_notoolbar layout to public final fields: a LinearLayoutCompat
 * root with two ButtonView buttons, four TextViews and one ImageView. The inflate overloads build
 * the view tree and delegate to bind. bind resolves each id in turn and either constructs the
 * holder or throws a NullPointerException naming the first id it could not find. Instances keep no
 * other state and do not change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ButtonView;

public final class InfoFullscreenKycDialogBinding implements ViewBinding {
    /**
     * The layout's root, which bind casts to LinearLayoutCompat. A layout whose top element has
     * another type makes bind fail with a ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ButtonView btnOkFirst;

    @NonNull
    public final ButtonView btnOkSecond;

    @NonNull
    public final TextView customerCareContact;

    @NonNull
    public final TextView customerCareEmail;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView labelTitle;

    /**
     * The argument order must match the call at the end of bind. Several parameters share a type,
     * so swapping btnOkFirst and btnOkSecond, or two of the TextViews, would still compile but
     * wire the wrong views.
     */
    private InfoFullscreenKycDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ButtonView btnOkFirst, @NonNull ButtonView btnOkSecond,
            @NonNull TextView customerCareContact, @NonNull TextView customerCareEmail,
            @NonNull TextView description, @NonNull ImageView imgIcon,
            @NonNull TextView labelTitle) {
        this.rootView = rootView;
        this.btnOkFirst = btnOkFirst;
        this.btnOkSecond = btnOkSecond;
        this.customerCareContact = customerCareContact;
        this.customerCareEmail = customerCareEmail;
        this.description = description;
        this.imgIcon = imgIcon;
        this.labelTitle = labelTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Produces a tree with no parent: inflate is called with a null parent and attachToParent
     * false, so nothing is added to a container.
     */
    @NonNull
    public static InfoFullscreenKycDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoFullscreenKycDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only, and attaching happens below under the
        // caller's control, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.dlg_info_fullscreen_kyc_notoolbar, parent, false);
        // A true flag with a null parent makes parent.addView throw a NullPointerException, so
        // callers passing true must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoFullscreenKycDialogBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Seven guarded lookups. A break jumps to the code after this block with id left on the
        // failing lookup; for example, id is R.id.imgIcon if everything before it exists but
        // imgIcon does not.
        missingId: {
            id = R.id.btnOkFirst;
            ButtonView btnOkFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnOkFirst == null) {
                break missingId;
            }

            id = R.id.btnOkSecond;
            ButtonView btnOkSecond = ViewBindings.findChildViewById(rootView, id);
            if (btnOkSecond == null) {
                break missingId;
            }

            id = R.id.customerCareContact;
            TextView customerCareContact = ViewBindings.findChildViewById(rootView, id);
            if (customerCareContact == null) {
                break missingId;
            }

            id = R.id.customerCareEmail;
            TextView customerCareEmail = ViewBindings.findChildViewById(rootView, id);
            if (customerCareEmail == null) {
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

            // Reached only when all seven views are non-null. The cast assumes the root is a
            // LinearLayoutCompat.
            return new InfoFullscreenKycDialogBinding((LinearLayoutCompat) rootView, btnOkFirst,
                    btnOkSecond, customerCareContact, customerCareEmail, description, imgIcon,
                    labelTitle);
        }
        // Resolves the failing id to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A StringLookup value fetched by key forms the start of the message, and the resource
        // name follows it.
        throw new NullPointerException(StringLookup.getDecodedStringCached("53209").concat(missingId));
    }
}
