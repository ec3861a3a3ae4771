/*
 * Binds the comp_floating_alert_unverified_email layout to typed fields for its ConstraintLayout
 * root, an ImageButton, a description TextView and an ImageView. Callers either call inflate,
 * which builds the view tree and hands its root to bind, or call bind on a tree they already hold.
 * bind looks up the three children by id and, if any is absent, throws with the resource name of
 * the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

/**
 * Floating Alert Notification untuk unverified email
 */
public final class FloatingAlertBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageButton compFloatingAlertButton;

    public final TextView compFloatingAlertDescription;

    public final ImageView compFloatingAlertIcon;

    private FloatingAlertBinding(ConstraintLayout rootView, ImageButton compFloatingAlertButton,
            TextView compFloatingAlertDescription, ImageView compFloatingAlertIcon) {
        this.rootView = rootView;
        this.compFloatingAlertButton = compFloatingAlertButton;
        this.compFloatingAlertDescription = compFloatingAlertDescription;
        this.compFloatingAlertIcon = compFloatingAlertIcon;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static FloatingAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatingAlertBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent here only supplies layout params, because attach is false. The view is added
        // to the parent below when attachToParent is set, so bind always receives the layout's own
        // root.
        View root = inflater.inflate(R.layout.comp_floating_alert_unverified_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatingAlertBinding bind(View rootView) {
        // Set before each lookup, so when a break leaves the block, id still names the view that
        // was missing.
        int id;
        // Every null lookup breaks out of this labelled block. Only the return at its end avoids
        // the exception thrown below.
        missingId: {
            id = R.id.comp_floating_alert_button;
            ImageButton compFloatingAlertButton = ViewBindings.findChildViewById(rootView, id);
            if (compFloatingAlertButton == null) {
                break missingId;
            }

            id = R.id.comp_floating_alert_description;
            TextView compFloatingAlertDescription = ViewBindings.findChildViewById(rootView, id);
            if (compFloatingAlertDescription == null) {
                break missingId;
            }

            id = R.id.comp_floating_alert_icon;
            ImageView compFloatingAlertIcon = ViewBindings.findChildViewById(rootView, id);
            if (compFloatingAlertIcon == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root must be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new FloatingAlertBinding((ConstraintLayout) rootView, compFloatingAlertButton,
                    compFloatingAlertDescription, compFloatingAlertIcon);
        }
        // getResourceName gives the full package:type/entry form. For example, a missing icon
        // yields a name ending in id/comp_floating_alert_icon, which is appended to the
        // StringLookup message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.getDecodedStringCached("54050").concat(missingId));
    }

    @Override
    public View getRoot() {
        return getRootView();
    }
}
