/*
 * Inflates an info sheet with a LinearLayout root holding an icon, a title, a message label,
 * confirm and secondary buttons, and a payment-password row. inflate looks up six children in a
 * fixed order and throws at the first absent id with its resource name. On success it casts the
 * root and builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app2.app.core.R;

    public final class SheetInfoBinding implements ViewBinding {
        @NonNull
        public final android.widget.LinearLayout rootView;

        @NonNull
        public final com.google.android.material.button.MaterialButton btnConfirm;

        @NonNull
        public final com.google.android.material.button.MaterialButton btnSecondary;

        /**
         * Filled from the constructor's icon argument, found under the imgIcon id.
         */
        @NonNull
        public final android.widget.ImageView imgIcon;

        @NonNull
        public final android.widget.TextView labelMsg;

        /**
         * Found under the plain title id.
         */
        @NonNull
        public final android.widget.TextView title;

        public SheetInfoBinding(@NonNull android.widget.LinearLayout rootView,
                                @NonNull com.google.android.material.button.MaterialButton btnConfirm,
                                @NonNull com.google.android.material.button.MaterialButton btnSecondary,
                                @NonNull android.widget.ImageView icon,
                                @NonNull android.widget.TextView labelMsg,
                                @NonNull android.widget.LinearLayout llPaymentPassword,
                                @NonNull android.widget.TextView title) {
            this.rootView = rootView;
            this.btnConfirm = btnConfirm;
            this.btnSecondary = btnSecondary;
            this.imgIcon = icon;
            this.labelMsg = labelMsg;
            this.title = title;
        }

        /**
         * There is no typed root getter here; callers that need the LinearLayout use the rootView
         * field.
         */
        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        public static SheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
            // With a null parent the sheet comes back unattached, so the caller adds getRoot to
            // the dialog or container.
            View root = inflater.inflate(R.layout.dlg_sheet_info, null, false);
            // id is updated before each lookup so the final throw names the view that was missing;
            // no later id is looked up after a null result.
            int id = R.id.btnConfirm;
            com.google.android.material.button.MaterialButton btnConfirm = ViewBindings.findChildViewById(root, id);
            if (btnConfirm != null) {
                id = R.id.btnSecondary;
                com.google.android.material.button.MaterialButton btnSecondary = ViewBindings.findChildViewById(root, id);
                if (btnSecondary != null) {
                    id = R.id.imgIcon;
                    android.widget.ImageView icon = ViewBindings.findChildViewById(root, id);
                    if (icon != null) {
                        id = R.id.labelMsg;
                        android.widget.TextView labelMsg = ViewBindings.findChildViewById(root, id);
                        if (labelMsg != null) {
                            // The payment-password row uses an underscore id and must exist for
                            // inflation to succeed, even though the binding keeps no field for it.
                            id = R.id.ll_payment_password;
                            android.widget.LinearLayout llPaymentPassword = ViewBindings.findChildViewById(root, id);
                            if (llPaymentPassword != null) {
                                id = R.id.title;
                                android.widget.TextView title = ViewBindings.findChildViewById(root, id);
                                if (title != null) {
                                    // The cast requires the layout root to be a LinearLayout.
                                    return new SheetInfoBinding((android.widget.LinearLayout) root, btnConfirm, btnSecondary, icon, labelMsg, llPaymentPassword, title);
                                }
                            }
                        }
                    }
                }
            }
            // The message is the StringDecoder text for this key followed by the missing id's
            // resource name, for example one ending in :id/labelMsg when the message label is
            // absent.
            throw new NullPointerException(StringDecoder.getDecodedStringCached("79720")
            .concat(root.getResources().getResourceName(id)));
        }
    }
