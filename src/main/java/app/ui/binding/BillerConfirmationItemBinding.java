/*
 * Wraps the two-TextView row layout biller_confirmation_comp_item in a typed holder whose root is
 * a LinearLayoutCompat. Callers either inflate, which builds the view tree and then delegates to
 * bind, or call bind on an existing tree. bind resolves both labels by id and throws before any
 * holder is built if either one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;

public final class BillerConfirmationItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @androidx.annotation.NonNull
    public final TextView labelTitle;

    @androidx.annotation.NonNull
    public final TextView labelValue;

    private BillerConfirmationItemBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView, @androidx.annotation.NonNull TextView labelTitle, @androidx.annotation.NonNull TextView labelValue) {
        this.rootView = rootView;
        this.labelTitle = labelTitle;
        this.labelValue = labelValue;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BillerConfirmationItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names exactly the child that
        // was missing.
        int id;
        // Leaving this labeled block by break skips the return and falls into the error path; the
        // only other way out of the block is the return at its end.
        missingId: {
            id = R.id.labelTitle;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.labelValue;
            TextView labelValue = ViewBindings.findChildViewById(rootView, id);
            if (labelValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayoutCompat,
            // even when both labels were found.
            return new BillerConfirmationItemBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, labelTitle, labelValue);
        }
        // Example: labelTitle is found but labelValue is absent, so id is R.id.labelValue and the
        // message is the StringDecoder prefix followed by that id's full package:type/entry
        // resource name.
        String missingId = StringDecoder.getDecodedStringCached("52705").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @androidx.annotation.NonNull
    public static BillerConfirmationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BillerConfirmationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a non-null parent can
        // still supply LayoutParams; attaching happens below only when requested.
        View root = inflater.inflate(R.layout.biller_confirmation_comp_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
