/*
 * Binds the checkbox layout: finds the MaterialCheckBox and its label under a LinearLayout root,
 * and exposes the root twice, as getRoot and as checkboxLayout. inflate builds the tree and hands
 * it to bind, which throws on the first of the two ids it cannot find.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.resources.R;

/** View binding for the activity_component_checkbox layout. */
public final class CheckboxBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull public final MaterialCheckBox checkbox;
    @NonNull public final TextView checkboxLabel;
    /**
     * Same object as the private rootView, because bind passes the root for both.
     */
    @NonNull public final LinearLayout checkboxLayout;

    private CheckboxBinding(
        @NonNull LinearLayout rootView,
        @NonNull MaterialCheckBox checkbox,
        @NonNull TextView checkboxLabel,
        @NonNull LinearLayout checkboxLayout
    ) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.checkboxLabel = checkboxLabel;
        this.checkboxLayout = checkboxLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up checkbox, then checkboxLabel. The LinearLayout cast happens only at construction,
     * so a root of another type fails with ClassCastException after both lookups succeed.
     */
    public static CheckboxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.checkbox;
        MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) {
            break missingId;
        }
        id = R.id.checkboxLabel;
        TextView checkboxLabel = ViewBindings.findChildViewById(rootView, id);
        if (checkboxLabel == null) {
            break missingId;
        }

        return new CheckboxBinding((LinearLayout) rootView, checkbox, checkboxLabel,
            (LinearLayout) rootView);
        }
        // id holds whichever lookup failed. It is R.id.checkbox if the first is absent, otherwise
        // R.id.checkboxLabel.
        String missingId = rootView.getResources().getResourceName(id);
        // Appends that resource name to the string StringLookup returns for key "57026".
        throw new NullPointerException(StringLookup.getDecodedStringCached("57026").concat(missingId));
    }

    @NonNull
    public static CheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false so that bind gets the layout root, and attaching, when
        // requested, is done by the next line.
        View root = inflater.inflate(R.layout.activity_component_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
