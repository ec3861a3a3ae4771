/*
 * Turns the kyc_autopreferred_number_confirmation layout into a holder of four typed view
 * references. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id and throws if any is absent, so a returned binding never holds a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;
import app.inputpin.BottomBarView;
import app.inputpin.TopAppBarView;

/**
 * Keeps no state beyond the root and the view references, each assigned once by the private
 * constructor that only bind calls.
 */
public final class KycPhoneConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BottomBarView bottomBar;

    @NonNull
    public final LinearLayout containerTextReject;

    @NonNull
    public final TopAppBarView toolbar;

    @NonNull
    public final TextView tvPhoneNumber;

    private KycPhoneConfirmationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BottomBarView bottomBar, @NonNull LinearLayout containerTextReject,
            @NonNull TopAppBarView toolbar, @NonNull TextView tvPhoneNumber) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.containerTextReject = containerTextReject;
        this.toolbar = toolbar;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static KycPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout's root gets no layout parameters from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters; attaching
        // is done by the explicit addView, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.kyc_autopreferred_number_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycPhoneConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the first missing view; with
        // bottom_bar and toolbar both absent, bottom_bar is reported.
        missingId: {
            id = R.id.bottom_bar;
            BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.container_text_reject;
            LinearLayout containerTextReject = ViewBindings.findChildViewById(rootView, id);
            if (containerTextReject == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            // The cast requires the bound tree's root to be a LinearLayoutCompat, otherwise a
            // ClassCastException is thrown instead.
            return new KycPhoneConfirmationBinding((LinearLayoutCompat) rootView, bottomBar,
                    containerTextReject, toolbar, tvPhoneNumber);
        }
        // Runs only after a break: the resource name of the missing id is appended to the
        // StringLookup text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.getDecodedStringCached("52007").concat(missingId));
    }
}
