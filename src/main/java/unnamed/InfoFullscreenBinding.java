/*
 * Inflates the full-screen info dialog and binds its children: two buttons, an animated icon,
 * title and description labels, and a merchant row with name and date. inflate builds the tree
 * detached, then looks up each child by id in a fixed order. The first missing child stops the
 * chain, and the method throws with that id's resource name. When all children are found, it casts
 * the root to LinearLayoutCompat and passes every view to the constructor, which stores them in
 * final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app2.app.core.R;

    public final class InfoFullscreenBinding implements ViewBinding {
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat rootView;

        @NonNull
        public final com.google.android.material.button.MaterialButton btnOkFirst;

        @NonNull
        public final com.google.android.material.button.MaterialButton btnOkSecond;

        /**
         * Filled from the constructor's panelIcon argument, which inflate finds under the imgIcon
         * id; it is a Lottie animation view, not a plain image.
         */
        @NonNull
        public final com.airbnb.lottie.LottieAnimationView imgIcon;

        @NonNull
        public final android.widget.TextView labelDescription;

        @NonNull
        public final android.widget.TextView labelTitle;

        @NonNull
        public final android.widget.LinearLayout merchantInfo;

        @NonNull
        public final android.widget.TextView merchantName;

        @NonNull
        public final android.widget.TextView transactionDate;

        public InfoFullscreenBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                                     @NonNull com.google.android.material.button.MaterialButton btnOkFirst,
                                     @NonNull com.google.android.material.button.MaterialButton btnOkSecond,
                                     @NonNull com.airbnb.lottie.LottieAnimationView panelIcon,
                                     @NonNull android.widget.TextView labelDescription,
                                     @NonNull android.widget.TextView labelTitle,
                                     @NonNull android.widget.LinearLayout merchantInfo,
                                     @NonNull android.widget.TextView merchantName,
                                     @NonNull android.widget.TextView transactionDate) {
            this.rootView = rootView;
            this.btnOkFirst = btnOkFirst;
            this.btnOkSecond = btnOkSecond;
            this.imgIcon = panelIcon;
            this.labelDescription = labelDescription;
            this.labelTitle = labelTitle;
            this.merchantInfo = merchantInfo;
            this.merchantName = merchantName;
            this.transactionDate = transactionDate;
        }

        /**
         * Returns the same object as getRoot, typed as LinearLayoutCompat so callers can use its
         * layout methods without a cast.
         */
        @NonNull
        public androidx.appcompat.widget.LinearLayoutCompat getRootLayout() {
            return rootView;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        public static InfoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
            // With a null parent the inflated tree is returned unattached, so the caller must add
            // getRoot to a window or container itself.
            View root = inflater.inflate(R.layout.dlg_info_fullscreen, null, false);
            // id is reassigned before every lookup, so after a null result it still holds the id
            // that was not found; the throw at the end reads it, and no later id is looked up.
            int id = R.id.btnOkFirst;
            com.google.android.material.button.MaterialButton btnOkFirst = ViewBindings.findChildViewById(root, id);
            if (btnOkFirst != null) {
                id = R.id.btnOkSecond;
                com.google.android.material.button.MaterialButton btnOkSecond = ViewBindings.findChildViewById(root, id);
                if (btnOkSecond != null) {
                    id = R.id.imgIcon;
                    com.airbnb.lottie.LottieAnimationView panelIcon = ViewBindings.findChildViewById(root, id);
                    if (panelIcon != null) {
                        id = R.id.labelDescription;
                        android.widget.TextView labelDescription = ViewBindings.findChildViewById(root, id);
                        if (labelDescription != null) {
                            id = R.id.labelTitle;
                            android.widget.TextView labelTitle = ViewBindings.findChildViewById(root, id);
                            if (labelTitle != null) {
                                // The merchant-row ids use underscore names in the layout while
                                // the fields use camel case, so a rename on either side must keep
                                // these R.id references in step.
                                id = R.id.ll_merchant_info;
                                android.widget.LinearLayout merchantInfo = ViewBindings.findChildViewById(root, id);
                                if (merchantInfo != null) {
                                    id = R.id.tv_name_merchant;
                                    android.widget.TextView merchantName = ViewBindings.findChildViewById(root, id);
                                    if (merchantName != null) {
                                        id = R.id.tv_transaction_date;
                                        android.widget.TextView transactionDate = ViewBindings.findChildViewById(root, id);
                                        if (transactionDate != null) {
                                            // The cast assumes the layout's root element is a
                                            // LinearLayoutCompat; any other root type throws
                                            // ClassCastException here instead of the
                                            // NullPointerException below.
                                            return new InfoFullscreenBinding((androidx.appcompat.widget.LinearLayoutCompat) root, btnOkFirst, btnOkSecond, panelIcon, labelDescription, labelTitle, merchantInfo, merchantName, transactionDate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. The message is the StringDecoder text
            // for this key followed by the package-qualified resource name, for example one ending
            // in :id/labelTitle when the title label is missing.
            throw new NullPointerException(StringDecoder.getDecodedStringCached("78980")
            .concat(root.getResources().getResourceName(id)));
        }
    }
