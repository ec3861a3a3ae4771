/*
 * Binds the PIN screen layout: a ConstraintLayout root holding nine views found by id. These are
 * the PIN input view, a keypad and its container, the input container, a top app bar, two buttons,
 * an icon and a text label. inflate builds the tree and hands it to bind, which resolves the nine
 * ids in order and throws on the first one missing. No public field aliases the root here, so the
 * root is reachable only through getRoot.
 */
package app.bindings;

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

import app.strings.StringLookup;

import app.resources.R;
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;
import app.inputpin.InputPinView;
import app.inputpin.KeypadView;

/** View binding for the activity_component_pin layout. */
public final class PinBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An InputPinView found by the apInputPIN id. It is a different view from the inputPIN
     * ConstraintLayout below.
     */
    @NonNull public final InputPinView apInputPIN;
    /**
     * A ConstraintLayout container. The KeypadView itself is the separate keyboard field.
     */
    @NonNull public final ConstraintLayout apKeyboard;
    @NonNull public final ImageView jaldezoIcon;
    @NonNull public final ButtonView btnChangeNumber;
    @NonNull public final ButtonView btnInput;
    @NonNull public final ConstraintLayout inputPIN;
    @NonNull public final KeypadView keyboard;
    @NonNull public final TopAppBarView topAppBarPIN;
    @NonNull public final TextView versiLabel;

    private PinBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull InputPinView apInputPIN,
        @NonNull ConstraintLayout apKeyboard,
        @NonNull ImageView jaldezoIcon,
        @NonNull ButtonView btnChangeNumber,
        @NonNull ButtonView btnInput,
        @NonNull ConstraintLayout inputPIN,
        @NonNull KeypadView keyboard,
        @NonNull TopAppBarView topAppBarPIN,
        @NonNull TextView versiLabel
    ) {
        this.rootView = rootView;
        this.apInputPIN = apInputPIN;
        this.apKeyboard = apKeyboard;
        this.jaldezoIcon = jaldezoIcon;
        this.btnChangeNumber = btnChangeNumber;
        this.btnInput = btnInput;
        this.inputPIN = inputPIN;
        this.keyboard = keyboard;
        this.topAppBarPIN = topAppBarPIN;
        this.versiLabel = versiLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast to ConstraintLayout only when constructing the binding, after all nine
     * lookups pass. A root of another type therefore throws ClassCastException only if every id
     * was found.
     */
    public static PinBinding bind(@NonNull View rootView) {
        // Survives the break so the error message can name the failing view.
        int id;
        missingId: {
        id = R.id.apInputPIN;
        InputPinView apInputPIN = ViewBindings.findChildViewById(rootView, id);
        if (apInputPIN == null) {
            break missingId;
        }
        id = R.id.ap_keyboard;
        ConstraintLayout apKeyboard = ViewBindings.findChildViewById(rootView, id);
        if (apKeyboard == null) {
            break missingId;
        }
        id = R.id.jaldezo_icon;
        ImageView jaldezoIcon = ViewBindings.findChildViewById(rootView, id);
        if (jaldezoIcon == null) {
            break missingId;
        }
        id = R.id.btn_change_number;
        ButtonView btnChangeNumber = ViewBindings.findChildViewById(rootView, id);
        if (btnChangeNumber == null) {
            break missingId;
        }
        id = R.id.btn_input;
        ButtonView btnInput = ViewBindings.findChildViewById(rootView, id);
        if (btnInput == null) {
            break missingId;
        }
        id = R.id.inputPIN;
        ConstraintLayout inputPIN = ViewBindings.findChildViewById(rootView, id);
        if (inputPIN == null) {
            break missingId;
        }
        id = R.id.keyboard;
        KeypadView keyboard = ViewBindings.findChildViewById(rootView, id);
        if (keyboard == null) {
            break missingId;
        }
        id = R.id.topAppBarPIN;
        TopAppBarView topAppBarPIN = ViewBindings.findChildViewById(rootView, id);
        if (topAppBarPIN == null) {
            break missingId;
        }
        id = R.id.versiLabel;
        TextView versiLabel = ViewBindings.findChildViewById(rootView, id);
        if (versiLabel == null) {
            break missingId;
        }

        // The casted root becomes the private rootView only, with no public alias.
        return new PinBinding((ConstraintLayout) rootView, apInputPIN, apKeyboard, jaldezoIcon,
            btnChangeNumber, btnInput, inputPIN, keyboard, topAppBarPIN, versiLabel);
        }
        // id holds the first id in lookup order whose view was absent. For example, with
        // apInputPIN present but ap_keyboard missing, it is R.id.ap_keyboard.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string StringLookup returns for key "55723", with that resource name
        // appended.
        throw new NullPointerException(StringLookup.getDecodedStringCached("55723").concat(missingId));
    }

    @NonNull
    public static PinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that root is the layout root bind expects. Attaching to parent,
        // when asked, is done by the following addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_component_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
