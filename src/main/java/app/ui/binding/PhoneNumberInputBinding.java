/*
 * Binds the content_input_phone_number_renov layout, whose root is a LinearLayout, to five
 * required children: two ImageViews, two TextViews and an AutoCompleteTextView. Inflation goes
 * through inflate and ends in bind, and bind can also wrap a tree inflated elsewhere. Lookups run
 * in declaration order and stop at the first missing id, which is reported in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;

/**
 * A view binding class, used to access the views of the content_input_phone_number_renov.xml
 * layout by code.
 * */
public final class PhoneNumberInputBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind makes a non-LinearLayout root fail with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconProvider;

    @NonNull
    public final TextView inputTitleError;

    @NonNull
    public final ImageView phoneContactBtn;

    /**
     * Typed as AutoCompleteTextView, so the view at phone_phone_number_actv must be that class or
     * a subclass, or the typed lookup in bind fails to cast.
     */
    @NonNull
    public final AutoCompleteTextView phonePhoneNumberActv;

    @NonNull
    public final TextView tvInputTitle;

    private PhoneNumberInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconProvider,
                                    @NonNull TextView inputTitleError, @NonNull ImageView phoneContactBtn,
                                    @NonNull AutoCompleteTextView phonePhoneNumberActv,
                                    @NonNull TextView tvInputTitle) {
        this.rootView = rootView;
        this.iconProvider = iconProvider;
        this.inputTitleError = inputTitleError;
        this.phoneContactBtn = phoneContactBtn;
        this.phonePhoneNumberActv = phonePhoneNumberActv;
        this.tvInputTitle = tvInputTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, and returns a fully bound instance or throws.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout params. attachToParent stays false so that inflate returns
        // the layout root and not parent.
        View root = inflater.inflate(R.layout.content_input_phone_number_renov, parent, false);
        // addView is called directly on parent, so parent must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneNumberInputBinding bind(@NonNull View rootView) {

        int id;
        // The block exits normally only by returning. Every break falls through to the error lines
        // with id set to the lookup that failed.
        missingId: {
            id = R.id.icon_provider;
            ImageView iconProvider = ViewBindings.findChildViewById(rootView, id);
            if (iconProvider == null) {
                break missingId;
            }

            id = R.id.input_title_error;
            TextView inputTitleError = ViewBindings.findChildViewById(rootView, id);
            if (inputTitleError == null) {
                break missingId;
            }

            id = R.id.phone_contact_btn;
            ImageView phoneContactBtn = ViewBindings.findChildViewById(rootView, id);
            if (phoneContactBtn == null) {
                break missingId;
            }

            id = R.id.phone_phone_number_actv;
            AutoCompleteTextView phonePhoneNumberActv = ViewBindings.findChildViewById(rootView, id);
            if (phonePhoneNumberActv == null) {
                break missingId;
            }

            id = R.id.tv_input_title;
            TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInputTitle == null) {
                break missingId;
            }

            // Reached only when all five children were found, so no field of the result is null.
            return new PhoneNumberInputBinding((LinearLayout) rootView, iconProvider,
                    inputTitleError, phoneContactBtn, phonePhoneNumberActv, tvInputTitle);
        }
        // Converts the failed id into its resource name, for example the entry input_title_error,
        // for the exception text.
        String missingId_ = rootView.getResources().getResourceName(id);
        // The message is the text StringLookup.DECODE returns for this key, followed by the
        // resource name.
        throw new NullPointerException(StringLookup.DECODE("52512").concat(missingId_));
    }
}
