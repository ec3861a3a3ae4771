/*
 * Binds the empty-state layout, whose LinearLayout root is also exposed as apEmptyState. Under it
 * are an illustration, a title and description inside a text container, and two button pairs, one
 * in a horizontal container and one in a vertical one. inflate builds the tree and passes it to
 * bind. bind casts the root first, then resolves eleven ids in order and throws on the first one
 * missing. The resulting binding has twelve final public views, and every one of them must exist
 * in the layout for bind to succeed.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.resources.R;
import app.inputpin.ButtonView;

/** View binding for the activity_component_emptystate layout. */
public final class EmptyStateBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root itself, not a descendant; getRoot returns the same object.
     */
    @NonNull public final LinearLayout apEmptyState;
    @NonNull public final TextView description;
    /**
     * A separate descendant found by the empty_state id. It is distinct from apEmptyState despite
     * the similar name.
     */
    @NonNull public final LinearLayout emptyState;
    /**
     * Both the horizontal and the vertical button pairs, and their two containers, are required
     * lookups. bind throws if any of these six views is absent from the layout.
     */
    @NonNull public final ButtonView horizontalButtonPrimary;
    @NonNull public final ButtonView horizontalButtonSecondary;
    @NonNull public final LinearLayout horizontalDoubleButton;
    @NonNull public final ImageView illustrationEmpty;
    @NonNull public final LinearLayout textEmpty;
    @NonNull public final TextView titleEmpty;
    @NonNull public final ButtonView verticalButtonPrimary;
    @NonNull public final ButtonView verticalButtonSecondary;
    @NonNull public final LinearLayout verticalDoubleButton;

    private EmptyStateBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout apEmptyState,
        @NonNull TextView description,
        @NonNull LinearLayout emptyState,
        @NonNull ButtonView horizontalButtonPrimary,
        @NonNull ButtonView horizontalButtonSecondary,
        @NonNull LinearLayout horizontalDoubleButton,
        @NonNull ImageView illustrationEmpty,
        @NonNull LinearLayout textEmpty,
        @NonNull TextView titleEmpty,
        @NonNull ButtonView verticalButtonPrimary,
        @NonNull ButtonView verticalButtonSecondary,
        @NonNull LinearLayout verticalDoubleButton
    ) {
        // rootView and apEmptyState receive the same argument from bind.
        this.rootView = rootView;
        this.apEmptyState = apEmptyState;
        this.description = description;
        this.emptyState = emptyState;
        this.horizontalButtonPrimary = horizontalButtonPrimary;
        this.horizontalButtonSecondary = horizontalButtonSecondary;
        this.horizontalDoubleButton = horizontalDoubleButton;
        this.illustrationEmpty = illustrationEmpty;
        this.textEmpty = textEmpty;
        this.titleEmpty = titleEmpty;
        this.verticalButtonPrimary = verticalButtonPrimary;
        this.verticalButtonSecondary = verticalButtonSecondary;
        this.verticalDoubleButton = verticalDoubleButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings, the cast comes before any lookup. A root that is not a
     * LinearLayout therefore fails with ClassCastException before any id is checked.
     */
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // The root view itself is the empty state container
        LinearLayout apEmptyState = (LinearLayout) rootView;
        // Kept outside the labeled block so it still names the failing id after a break.
        int id;
        missingId: {
        // Lookups run in this order, and each break leaves the block with id set to the first id
        // whose view was not found.
        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            break missingId;
        }
        id = R.id.empty_state;
        LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
        if (emptyState == null) {
            break missingId;
        }
        id = R.id.horizontal_button_primary;
        ButtonView horizontalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
        if (horizontalButtonPrimary == null) {
            break missingId;
        }
        id = R.id.horizontal_button_secondary;
        ButtonView horizontalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
        if (horizontalButtonSecondary == null) {
            break missingId;
        }
        id = R.id.horizontal_double_button;
        LinearLayout horizontalDoubleButton = ViewBindings.findChildViewById(rootView, id);
        if (horizontalDoubleButton == null) {
            break missingId;
        }
        id = R.id.illustration_empty;
        ImageView illustrationEmpty = ViewBindings.findChildViewById(rootView, id);
        if (illustrationEmpty == null) {
            break missingId;
        }
        id = R.id.text_empty;
        LinearLayout textEmpty = ViewBindings.findChildViewById(rootView, id);
        if (textEmpty == null) {
            break missingId;
        }
        id = R.id.title_empty;
        TextView titleEmpty = ViewBindings.findChildViewById(rootView, id);
        if (titleEmpty == null) {
            break missingId;
        }
        id = R.id.vertical_button_primary;
        ButtonView verticalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
        if (verticalButtonPrimary == null) {
            break missingId;
        }
        id = R.id.vertical_button_secondary;
        ButtonView verticalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
        if (verticalButtonSecondary == null) {
            break missingId;
        }
        id = R.id.vertical_double_button;
        LinearLayout verticalDoubleButton = ViewBindings.findChildViewById(rootView, id);
        if (verticalDoubleButton == null) {
            break missingId;
        }

        // apEmptyState is passed for both the root and the public field, making getRoot() ==
        // apEmptyState.
        return new EmptyStateBinding(apEmptyState, apEmptyState, description,
            emptyState, horizontalButtonPrimary, horizontalButtonSecondary, horizontalDoubleButton,
            illustrationEmpty, textEmpty, titleEmpty, verticalButtonPrimary,
            verticalButtonSecondary, verticalDoubleButton);
        }
        // Example: if the layout has description and empty_state but no horizontal_button_primary,
        // id equals R.id.horizontal_button_primary here.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string StringLookup returns for key "57391", with the missing
        // resource name appended.
        throw new NullPointerException(StringLookup.getDecodedStringCached("57391").concat(missingId));
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false, so inflate returns the layout root itself. parent only
        // supplies the LayoutParams type, and attaching is done below when requested.
        View root = inflater.inflate(R.layout.activity_component_emptystate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
